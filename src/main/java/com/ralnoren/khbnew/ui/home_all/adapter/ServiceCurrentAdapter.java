package com.ralnoren.khbnew.ui.home_all.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.home_all.bean.CurrentServiceListBean;
import com.ralnoren.skb.R;

/**
 * Renders the user's current services with name, payment method and button text, plus either an
 * opening date or a validity period with days remaining. Button taps go to the adapter's
 * child-click listener.
 */
public class ServiceCurrentAdapter extends BaseQuickAdapter<CurrentServiceListBean.DataBean, BaseViewHolder> {
    public ServiceCurrentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentServiceListBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getService_name());
        // The full-width colon is put before the pay type and the result fills the payment_methods
        // format.
        helper.setText(com.ralnoren.khbnew.R.id.tv_pay_way,mContext.getString(com.ralnoren.khbnew.R.string.payment_methods,"："+item.getPay_type()));
        helper.setText(com.ralnoren.khbnew.R.id.tv_sure,item.getButton_text());
        // Only an exactly empty end time takes this branch; such a service hides the
        // remaining-days row and shows just its start.
        if ("".equals(item.getEnd_time())){
            helper.getView(com.ralnoren.khbnew.R.id.ll_last_time).setVisibility(View.GONE);
            // Every dash in the start time becomes a dot before it fills the open_date format.
            helper.setText(R.id.tv_time,mContext.getString(com.ralnoren.khbnew.R.string.open_date,"："+item.getStart_time().replace("-",".")));
        }else {
            helper.getView(com.ralnoren.khbnew.R.id.ll_last_time).setVisibility(View.VISIBLE);
            // Dashes are replaced in each time before they are joined, so the "-" between start
            // and end survives: "a-b" and "c-d" give "a.b-c.d".
            helper.setText(R.id.tv_time,mContext.getString(com.ralnoren.khbnew.R.string.validity_period,"："+item.getStart_time().replace("-",".")+"-"+item.getEnd_time().replace("-",".")));
            // count_down is turned into a string for the day format.
            helper.setText(com.ralnoren.khbnew.R.id.tv_last_time,mContext.getString(com.ralnoren.khbnew.R.string.day,item.getCount_down()+""));
        }
        helper.addOnClickListener(com.ralnoren.khbnew.R.id.tv_sure);
    }
}
