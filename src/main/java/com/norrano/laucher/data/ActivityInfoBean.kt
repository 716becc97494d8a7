package com.norrano.laucher.data

import com.norrano.laucher.repository.data.HuoDongBean

/** The same course item as HuoDongBean. */
typealias ActivityInfoBean = HuoDongBean
