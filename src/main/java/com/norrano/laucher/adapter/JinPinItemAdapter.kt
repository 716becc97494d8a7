package com.norrano.laucher.adapter

/** The course-card adapter; the first commit names it only in JinPinMoreItemAdapter.comeItemClick. */
class JinPinItemAdapter
