/*
 * Renders each conference document row as its name, its time, and a selection icon that follows
 * the item's isSel flag.
 */
package com.ralnoren.khbnew.ui.home_all.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.my_all.bean.ConfDocListBean;
import com.ralnoren.skb.R;

import java.util.List;

public class AddConfDocListAdapter extends BaseQuickAdapter<ConfDocListBean.DataBean, BaseViewHolder> {
    public AddConfDocListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddConfDocListAdapter(int layoutResId, List<ConfDocListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfDocListBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,item.getTime());
        // The icon is chosen only at bind time, so after toggling isSel the row must be re-bound
        // for the new state to show.
        if (item.isSel()){
            helper.setImageResource(com.ralnoren.khbnew.R.id.iv_select,com.ralnoren.khbnew.R.drawable.select_add_member);
        }else{
            helper.setImageResource(com.ralnoren.khbnew.R.id.iv_select,com.ralnoren.khbnew.R.drawable.select_no_add_member);
        }
    }
}
