/*
 * Binds each HuoDongBean in huodongList to an item_jinpin_more row and sets only the tv_name text
 * from its title. The item count is the list size, so a change to huodongList shows only after the
 * matching RecyclerView notify call. mItemClick holds an optional comeItemClick listener.
 */
package com.norrano.laucher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrano.laucher.data.ActivityInfoBean
import com.norrano.laucher.repository.data.HuoDongBean
import com.ralnoren.skb.R

/** Rows of a course list, one course title each. */
class JinPinMoreItemAdapter(var huodongList: ArrayList<HuoDongBean>, val mContext: Context) :
    RecyclerView.Adapter<JinPinMoreItemAdapter.Holder>() {
    var mItemClick: comeItemClick? = null

    /**
     * Declares three callbacks that take an ActivityInfoBean; onItemCollectClick also receives a
     * JinPinItemAdapter.
     */
    interface comeItemClick {
        fun onItemImageClick(item: ActivityInfoBean)

        fun onItemCollectClick(item: ActivityInfoBean, adapter: JinPinItemAdapter)

        fun onItemJoinClick(item: ActivityInfoBean)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(mContext).inflate(R.layout.item_jinpin_more, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = huodongList[position].title
    }

    override fun getItemCount(): Int {
        return huodongList.size
    }
}
