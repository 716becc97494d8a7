package com.norrano.laucher.repository.data

/** A course in the course lists. */
data class HuoDongBean(val title: String?)
