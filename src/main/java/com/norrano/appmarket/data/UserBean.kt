package com.norrano.appmarket.data

/** A person's info. */
data class UserBean(val avatar: String?, val nickname: String?, val introduction: String?)

/** The service's answer to a person info request. */
data class UserResponse(val code: String?, val msg: String?, val data: UserBean?)
