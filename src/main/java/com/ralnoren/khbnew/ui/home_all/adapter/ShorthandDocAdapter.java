package com.ralnoren.khbnew.ui.home_all.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.my_all.bean.ShorthandContactBean;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.skb.R;

/**
 * Renders each shorthand entry with its time, the recorder's name, and labelled source and
 * translated text. Either text line is hidden when it is empty.
 */
public class ShorthandDocAdapter extends BaseQuickAdapter<ShorthandContactBean.DataBean, BaseViewHolder> {

    public ShorthandDocAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShorthandContactBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_name, item.getRecord_user_name());
        // The label comes from the src_text string resource, then ":" and the text, so the label
        // shows even for an empty text until the view is hidden below.
        helper.setText(com.ralnoren.khbnew.R.id.tv_src, mContext.getResources().getString(com.ralnoren.khbnew.R.string.src_text)+":"+item.getSrc_text());
        helper.setText(com.ralnoren.khbnew.R.id.tv_tar, mContext.getResources().getString(com.ralnoren.khbnew.R.string.target_text)+":"+item.getTar_text());

        // Visibility is set in both branches because rows are recycled, and a row hidden for one
        // item must be shown again for the next.
        if (TextUtils.isEmpty(item.getSrc_text())){
            helper.getView(com.ralnoren.khbnew.R.id.tv_src).setVisibility(View.GONE);
        }else{
            helper.getView(com.ralnoren.khbnew.R.id.tv_src).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getTar_text())){
            helper.getView(com.ralnoren.khbnew.R.id.tv_tar).setVisibility(View.GONE);
        }else{
            helper.getView(com.ralnoren.khbnew.R.id.tv_tar).setVisibility(View.VISIBLE);
        }
    }
}
