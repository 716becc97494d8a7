/*
 * Shows a paged list of courses, ten per page, where the integer "uid" extra (0, 1 or 2) picks
 * both the screen title and which view model call fetches pages. initView builds the repository
 * and view model, then sets up the back button, a scroll listener that asks for the next page and
 * a pull-to-refresh that starts over at page 1. getData runs each fetch in lifecycleScope and
 * keeps its Job in loading. Page 1 builds a new adapter, while later pages append to that
 * adapter's list. initView has to run before getData, because getData uses viewModel.
 */
package com.norrano.laucher.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnoren.khbnew.R
import com.ralnoren.khbnew.base.BaseActivity
import com.norrano.laucher.adapter.JinPinItemAdapter
import com.norrano.laucher.adapter.JinPinMoreItemAdapter
import com.norrano.laucher.data.ActivityInfoBean
import com.norrano.laucher.repository.HomeRespository
import com.norrano.laucher.repository.api.ApiService
import com.norrano.laucher.repository.data.HuoDongBean
import com.norrano.laucher.repository.data.HuoDongResponse
import com.norrano.laucher.viewmodel.HomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActivityJinXuanMore : BaseActivity(), JinPinMoreItemAdapter.comeItemClick {
    lateinit var mAdapter: JinPinMoreItemAdapter
    /**
     * One-based page number sent with each request. It goes up before asking for the next page,
     * goes back to 1 on refresh and goes back down when a later page returns no rows.
     */
    var page: Int = 1
    // The page request in flight, if any: the end of the list asks for the next page only after it.
    var loading: Job? = null
    lateinit var respository: HomeRespository
    lateinit var viewModel: HomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralnoren.skb.R.layout.activity_tansuo)
        // A missing extra reads as 0, so the first title and list are used. Any other value keeps
        // the layout's title, and getData then finds nothing to request.
        if(intent.getIntExtra("uid",0)==0){
            findViewById<TextView>(R.id.tv_title).text = "适合你的直播课"
        }else if(intent.getIntExtra("uid",0)==1){
            findViewById<TextView>(R.id.tv_title).text = "推荐课程"
        }else if(intent.getIntExtra("uid",0)==2){
            findViewById<TextView>(R.id.tv_title).text = "最新课程"
        }
        initView()
        getData()

    }

    fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            this.finish()
        }
        respository= HomeRespository(ApiService.create())
        viewModel= HomeViewModel(respository)
        // Load the next page once the last item is fully visible and scrolling has stopped
        findViewById<RecyclerView>(R.id.recyclerview2).setOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager:LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // Example: with 10 items loaded, total is 10, so the next page is requested
                    // only when position 9 is fully visible.
                    val last = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    val total: Int = layoutManager.itemCount
                    // Skip while pull-to-refresh runs, so its page-1 load is not followed by a
                    // page increment.
                    if (findViewById<SwipeRefreshLayout>(R.id.swipe_layout2).isRefreshing) {
                        return
                    }
                    // The check is true when no job has started yet or the last one has finished,
                    // so only one page request runs at a time.
                    if (last == total - 1 && loading?.isActive != true) {
                        page++
                        getData()
                    }
                }
            }
        })
        // Setting page to 1 sends the result through the branch that replaces the adapter, which
        // drops the rows loaded before.
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout2).setOnRefreshListener {
            page=1
            getData()
        }

    }

    fun getData() {
     loading = lifecycleScope.launch {
         var coursePage: HuoDongResponse? = null
         if(intent.getIntExtra("uid",0)==0){
             coursePage = viewModel.getBeginList(page, 10)
         }else if(intent.getIntExtra("uid",0)==1){
             coursePage = viewModel.getRecommandList(page, 10)
         }else if(intent.getIntExtra("uid",0)==2){
             coursePage = viewModel.getNewList(page, 10)
         }

         // The refresh spinner is cleared once the request returns, even when the response or its
         // data is null.
         findViewById<SwipeRefreshLayout>(R.id.swipe_layout2).isRefreshing=false
         coursePage?.let {
             if(it.data==null)return@let
             if(page==1){
                 // The rows are cast to ArrayList so that later pages can be added to the
                 // adapter's own list with addAll.
                 mAdapter= JinPinMoreItemAdapter((it.data.rows as ArrayList<HuoDongBean>),this@ActivityJinXuanMore)
                 findViewById<RecyclerView>(R.id.recyclerview2).adapter=mAdapter
                 mAdapter.mItemClick=this@ActivityJinXuanMore
             }else{
                 if(it.data.rows.size>0){
                     val count = mAdapter.huodongList.size//得到当前已有数据数量
                     mAdapter.huodongList.addAll(it.data.rows)//添加数据
                     // Example: with 10 rows shown and 10 new ones, positions 10 to 19 are
                     // inserted. notifyDataSetChanged then rebinds every row.
                     mAdapter.notifyItemRangeInserted(count, it.data.rows.size);//必须调用此方法才能添加进View里，size为要添加的数据数量
                     mAdapter.notifyDataSetChanged()
                 }else{
                     // An empty page undoes the increment, so the next scroll to the end asks for
                     // the same page again.
                     page--
                 }
             }
             // Whether the list or the empty view is shown depends on the server's total, not on
             // how many rows this page returned.
             if(it.data.total>0){
                 findViewById<RecyclerView>(R.id.recyclerview2).visibility=View.VISIBLE
                 findViewById<LinearLayout>(R.id.ll_empty).visibility=View.GONE
             }else{
                 findViewById<RecyclerView>(R.id.recyclerview2).visibility=View.GONE
                 findViewById<LinearLayout>(R.id.ll_empty).visibility=View.VISIBLE
             }
         }
     }


    }

    /**
     * These adapter callbacks are implemented with no action on this screen.
     */
    override fun onItemImageClick(item: ActivityInfoBean) {
    }

    override fun onItemCollectClick(item: ActivityInfoBean, adapter: JinPinItemAdapter) {
    }

    override fun onItemJoinClick(item: ActivityInfoBean) {
    }
}
