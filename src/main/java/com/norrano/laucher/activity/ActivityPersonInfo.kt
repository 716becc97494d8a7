/*
 * Shows a person's profile. The string "uid" extra is passed to the view model's getPersonInof
 * inside lifecycleScope, and the returned bean fills the avatar, nickname and introduction. The
 * job label is fixed text. The repository and view model are built before the coroutine starts,
 * because it reads viewModel.
 */
package com.norrano.laucher.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ralnoren.khbnew.R
import com.ralnoren.khbnew.base.BaseActivity
import com.norrano.appmarket.data.UserBean
import com.norrano.laucher.repository.HomeRespository
import com.norrano.laucher.repository.api.ApiService
import com.norrano.laucher.viewmodel.HomeViewModel
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl
import kotlinx.coroutines.launch

class ActivityPersonInfo : BaseActivity() {
    var uid: String = ""
    lateinit var viewModel: HomeViewModel
    lateinit var respository: HomeRespository
    var userBean: UserBean?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralnoren.skb.R.layout.activity_person_info)
        respository = HomeRespository(ApiService.create())
        viewModel = HomeViewModel(respository)
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            this.finish()
        }
        // A missing extra becomes the text "null", and that text is sent as the uid.
        uid = (intent.getStringExtra("uid") as String?).toString()
        lifecycleScope.launch {
            // The coroutine waits here for the profile. Until it arrives, the views below keep
            // their layout defaults.
            userBean = viewModel.getPersonInof(uid).data
            // avatar is a path appended to the service address. A null bean makes the URL end in
            // "null". Loading with the application context ties the request to the app, not to
            // this activity.
            Glide.with(application).load(CommonDataUrl.getBaseUrl()+userBean?.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(com.ralnoren.skb.R.mipmap.head)).into(findViewById<ImageView>(R.id.img_head2))
            findViewById<TextView>(R.id.tv_name).text =userBean?.nickname
            // This label is fixed text and does not come from userBean.
            findViewById<TextView>(R.id.tv_zhiye).text = "瑜伽教练"
            findViewById<TextView>(R.id.tv_info).text =userBean?.introduction
        }
    }
}
