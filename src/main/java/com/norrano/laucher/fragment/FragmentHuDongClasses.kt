/*
 * Shows the shared title layout with a fixed title, set in initView once BaseFragment has inflated
 * the view.
 */
package com.norrano.laucher.fragment

import android.widget.TextView
import com.ralnoren.skb.R

class FragmentHuDongClasses : BaseFragment() {
    override fun getLayoutResources(): Int {
        return R.layout.fragment_title
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "互动课程"
    }

    override fun loadData() {
    }
}
