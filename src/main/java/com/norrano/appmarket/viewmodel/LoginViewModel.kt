/*
 * Forwards each suspend call straight to LoginRepository, so callers must invoke these from a
 * coroutine; the repository is the only state held.
 */
package com.norrano.appmarket.viewmodel

import androidx.lifecycle.ViewModel
import com.norrano.appmarket.repository.LoginRepository

class LoginViewModel(private val respository: LoginRepository) : ViewModel() {
    suspend fun loginbyaccount(mobile: String, password: String) = respository.loginbyaccount(mobile, password)

    suspend fun resetpassword(phone: String, captcha: String, password: String, password2: String) =
        respository.resetpassword(phone, captcha, password, password2)
}
