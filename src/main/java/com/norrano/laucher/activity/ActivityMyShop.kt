/*
 * Menu screen for the user's shop. Back closes it, the third entry opens JvBManageClassesActivity
 * and the button opens ActivityCreateShopClass.
 */
package com.norrano.laucher.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralnoren.khbnew.base.BaseActivity
import com.ralnoren.skb.R

class ActivityMyShop : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_shop)
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        // The first two entries take clicks but do nothing.
        findViewById<LinearLayout>(R.id.ll_1).setOnClickListener {
        }
        findViewById<LinearLayout>(R.id.ll_2).setOnClickListener {
        }
        findViewById<LinearLayout>(R.id.ll_3).setOnClickListener {
            startActivity(Intent(application,JvBManageClassesActivity::class.java))
        }
        findViewById<Button>(R.id.btn_search).setOnClickListener {
            startActivity(Intent(application,ActivityCreateShopClass::class.java))
        }
    }
}
