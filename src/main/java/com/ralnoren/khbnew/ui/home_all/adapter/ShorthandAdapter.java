package com.ralnoren.khbnew.ui.home_all.adapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.ShorthandDocFragment;
import com.ralnoren.khbnew.ui.my_all.MyAllFragment;
import com.ralnoren.khbnew.ui.my_all.bean.ShorthandListBean;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.skb.R;

import java.util.List;

/**
 * Lists shorthand records by conference name and time, and a tap opens the document view for that
 * conference. Tablets add it as a fragment and phones open NextActivity. Both paths pass the
 * bundle keys "conf_id" and "title".
 */
public class ShorthandAdapter extends BaseQuickAdapter<ShorthandListBean.DataBean, BaseViewHolder> {
    /**
     * Supplies the support fragment manager for the tablet path.
     */
    private FragmentActivity fragmentActivity;
    public ShorthandAdapter(int layoutResId, FragmentActivity fragmentActivity) {
        super(layoutResId);
        this.fragmentActivity = fragmentActivity;
    }

    public ShorthandAdapter(int layoutResId, FragmentActivity fragmentActivity, List<ShorthandListBean.DataBean> data) {
        super(layoutResId, data);
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShorthandListBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getConf_name());
        helper.setText(R.id.tv_time,item.getTime());
        // The listener is set again on every bind, so a recycled row opens the conference it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            if (APPUtil.isTabletDevice(mContext)){
                Bundle bundle = new Bundle();
                bundle.putString("conf_id", item.getConf_id());
                bundle.putString("title", item.getConf_name());

                // Uses addFragment with the container MyAllFragment.id, whereas HomeServerAdapter
                // uses replaceFragment for its detail.
                FragmentManagerUtil.addFragment(fragmentActivity.getSupportFragmentManager(), ShorthandDocFragment.class, MyAllFragment.id, bundle);
            }else {
                Intent intent = new Intent(mContext, NextActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("conf_id", item.getConf_id());
                bundle.putString("title", item.getConf_name());
                intent.putExtras(bundle);
                // The tag equals the simple class name of the fragment that the tablet branch
                // shows.
                intent.putExtra("tag", "ShorthandDocFragment");
                mContext.startActivity(intent);
            }
        });
    }
}
