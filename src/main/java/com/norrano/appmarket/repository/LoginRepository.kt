/*
 * Each suspend function calls the ApiService method of the same name with the same arguments and
 * returns its result unchanged.
 */
package com.norrano.appmarket.repository

import com.norrano.laucher.repository.api.ApiService

class LoginRepository(private val service: ApiService) {
    suspend fun loginbyaccount(mobile: String, password: String) = service.loginbyaccount(mobile, password)

    suspend fun resetpassword(phone: String, captcha: String, password: String, password2: String) =
        service.resetpassword(phone, captcha, password, password2)
}
