/*
 * Renders service-center entries as a title and a thumbnail, and a tap opens that service's
 * detail. Tablets get it in place as a fragment and phones get it in a new NextActivity. Both
 * paths pass the bundle keys "id" and "title".
 */
package com.ralnoren.khbnew.ui.home_all.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.HomeAllFragment;
import com.ralnoren.khbnew.ui.home_all.ServerInfoFragment;
import com.ralnoren.khbnew.ui.home_all.bean.CenterListBean;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.PictrueUtils;
import com.ralnoren.skb.R;

public class HomeServerAdapter extends BaseQuickAdapter<CenterListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Used only on tablets, to swap the detail fragment into the home container.
     */
    private FragmentManager fragmentManager;

    public HomeServerAdapter(int layoutResId, FragmentManager fragmentManager) {
        super(layoutResId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The thumbnail path goes through PictrueUtils.getImageUrl before Glide loads it into the
        // row's iv view.
        Glide.with(mContext).load(PictrueUtils.getImageUrl(item.getThumbnail())).into((ImageView) helper.getView(com.ralnoren.khbnew.R.id.iv));
        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenation, so an id of 42 is passed as
                // "42".
                bundle.putString("id", item.getId() + "");
                bundle.putString("title", item.getTitle());
                if (APPUtil.isTabletDevice(mContext)) {
                    // Replaces the content of the container with id HomeAllFragment.id with a
                    // ServerInfoFragment built from the bundle.
                    FragmentManagerUtil.replaceFragment(fragmentManager, ServerInfoFragment.class, HomeAllFragment.id, bundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    intent.putExtras(bundle);
                    // The tag equals the simple class name of the fragment that the tablet branch
                    // shows.
                    intent.putExtra("tag", "ServerInfoFragment");
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
