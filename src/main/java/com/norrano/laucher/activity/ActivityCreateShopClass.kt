/*
 * Shows the shared layout_title screen, sets its tv_title text to 创建课程 in code rather than from
 * resources, and finishes when img_back is clicked.
 */
package com.norrano.laucher.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ralnoren.khbnew.base.BaseActivity
import com.ralnoren.skb.R

class ActivityCreateShopClass : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_title)
        findViewById<TextView>(R.id.tv_title).text = "创建课程"
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
    }
}
