/*
 * Declares the classes part's Retrofit calls. Login and password reset post form fields, while the
 * person info and the three course lists are GET requests whose page and size go into the query
 * string. Every method is a suspend function, so callers await it inside a coroutine. Retrofit
 * throws from such a call when the transport fails or, for these body return types, when the
 * status is not 2xx.
 */
package com.norrano.laucher.repository.api

import com.norrano.appmarket.data.UserResponse
import com.norrano.laucher.data.PassWordResponse
import com.norrano.laucher.repository.data.HuoDongResponse
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The classes part's calls to the service at the address setting.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("user/loginbyaccount")
    suspend fun loginbyaccount(@Field("mobile") mobile: String, @Field("password") password: String): PassWordResponse

    /**
     * password and password2 are both sent exactly as given; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("user/resetpassword")
    suspend fun resetpassword(@Field("phone") phone: String, @Field("captcha") captcha: String,
                              @Field("password") password: String, @Field("password2") password2: String): PassWordResponse

    @GET("user/info")
    suspend fun getPersonInof(@Query("uid") uid: String): UserResponse

    @GET("course/begin")
    suspend fun getBeginList(@Query("page") page: Int, @Query("size") size: Int): HuoDongResponse

    @GET("course/recommand")
    suspend fun getRecommandList(@Query("page") page: Int, @Query("size") size: Int): HuoDongResponse

    @GET("course/new")
    suspend fun getNewList(@Query("page") page: Int, @Query("size") size: Int): HuoDongResponse

    companion object {
        /**
         * Builds a new Retrofit on each call, using the current address setting and Gson decoding.
         * Paths such as user/info resolve against that base, so it must end with a slash.
         */
        fun create(): ApiService {
            return Retrofit.Builder()
                .baseUrl(CommonDataUrl.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
    }
}
