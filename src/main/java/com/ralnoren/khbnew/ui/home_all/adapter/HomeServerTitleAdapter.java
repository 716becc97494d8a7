/*
 * Renders category tabs, each showing its name; the selected tab uses mainColor and shows its
 * card_view, and the others use largeTextColor and hide the card entirely.
 */
package com.ralnoren.khbnew.ui.home_all.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.home_all.bean.SortListBean;
import com.ralnoren.skb.R;

public class HomeServerTitleAdapter extends BaseQuickAdapter<SortListBean.DataBean, BaseViewHolder> {
    public HomeServerTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setTextColor(R.id.tv_name, item.isSelect() ? mContext.getResources().getColor(com.ralnoren.khbnew.R.color.mainColor) : mContext.getResources().getColor(com.ralnoren.khbnew.R.color.largeTextColor));
        // GONE rather than INVISIBLE, so an unselected tab takes no space for the card.
        helper.getView(com.ralnoren.khbnew.R.id.card_view).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
