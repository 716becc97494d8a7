package com.norrano.laucher.repository.data

/** One page of a course list: its rows and the list's total. */
data class HuoDongResponse(val code: String?, val msg: String?, val data: Data?) {
    data class Data(val rows: List<HuoDongBean>, val total: Int)
}
