/*
 * Renders translator rows with a Glide-loaded avatar, the nickname, and the source and target
 * languages.
 */
package com.ralnoren.khbnew.ui.home_all.adapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.ui.home_all.bean.HomeTransBean;
import com.ralnoren.khbnew.utils.PictrueUtils;

public class HomeTransAdapter extends BaseQuickAdapter<HomeTransBean.DataBean, BaseViewHolder> {
    private FragmentManager fragmentManager;

    public HomeTransAdapter(int layoutResId, FragmentManager fragmentManager) {
        super(layoutResId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTransBean.DataBean item) {
        // The avatar path goes through PictrueUtils.getImageUrl to build the address that Glide
        // loads.
        Glide.with(mContext).load(PictrueUtils.getImageUrl(item.getAvatar())).into((ImageView) helper.getView(R.id.iv));
        helper.setText(com.ralnoren.skb.R.id.tv_name, item.getNickname());
        // tv_language gets the source language and tv_language1 the translation target.
        helper.setText(R.id.tv_language, item.getSource_language());
        helper.setText(R.id.tv_language1, item.getTranslate_language());
    }


}
