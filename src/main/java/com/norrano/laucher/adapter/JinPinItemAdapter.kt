package com.norrano.laucher.adapter

/** The course-card adapter. It has no members; JinPinMoreItemAdapter.comeItemClick names it as a parameter type. */
class JinPinItemAdapter
