/*
 * Passes the person-info and three course-list requests straight to the ApiService it is given,
 * returning whatever that service's suspend call returns.
 */
package com.norrano.laucher.repository

import com.norrano.laucher.repository.api.ApiService

class HomeRespository(private val service: ApiService) {
    suspend fun getPersonInof(uid: String) = service.getPersonInof(uid)

    suspend fun getBeginList(page: Int, size: Int) = service.getBeginList(page, size)

    suspend fun getRecommandList(page: Int, size: Int) = service.getRecommandList(page, size)

    suspend fun getNewList(page: Int, size: Int) = service.getNewList(page, size)
}
