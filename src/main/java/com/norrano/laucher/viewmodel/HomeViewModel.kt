/*
 * Forwards the repository's suspend calls to screens without keeping state or results, so every
 * call reaches the service again.
 */
package com.norrano.laucher.viewmodel

import androidx.lifecycle.ViewModel
import com.norrano.laucher.repository.HomeRespository

class HomeViewModel(private val respository: HomeRespository) : ViewModel() {
    suspend fun getPersonInof(uid: String) = respository.getPersonInof(uid)

    suspend fun getBeginList(page: Int, size: Int) = respository.getBeginList(page, size)

    suspend fun getRecommandList(page: Int, size: Int) = respository.getRecommandList(page, size)

    suspend fun getNewList(page: Int, size: Int) = respository.getNewList(page, size)
}
