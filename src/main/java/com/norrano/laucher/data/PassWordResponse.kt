package com.norrano.laucher.data

/** The service's answer to a login or a password reset: code "200" on success, msg to show. */
data class PassWordResponse(val code: String?, val msg: String?)
