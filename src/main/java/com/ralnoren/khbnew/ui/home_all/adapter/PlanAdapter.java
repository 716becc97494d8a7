package com.ralnoren.khbnew.ui.home_all.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.ui.home_all.bean.PlanListData;
import com.ralnoren.skb.R;

/**
 * Renders purchasable plans with name, price, description, billing unit and a buy button styled by
 * whether buying is allowed. Taps on the button reach the adapter's child-click listener.
 */
public class PlanAdapter extends BaseQuickAdapter<PlanListData.DataBean, BaseViewHolder> {
    public PlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListData.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // A price of 99 shows as "¥99".
        helper.setText(com.ralnoren.khbnew.R.id.tv_price,"¥"+item.getPrice());
        // Each '&' in the description becomes a line break, so "A&B" shows on two lines.
        helper.setText(com.ralnoren.khbnew.R.id.tv_introduce,item.getDescription().replace("&","\n"));
        // Only an isClick of exactly 1 gets the active style, and any other value gets the grey
        // one. The button stays clickable either way.
        if (item.getIsClick() == 1) {
         //可以购买
            helper.setTextColor(com.ralnoren.khbnew.R.id.tv_buy, mContext.getResources().getColor(com.ralnoren.khbnew.R.color.color_f73f43));
            helper.setBackgroundRes(com.ralnoren.khbnew.R.id.tv_buy, com.ralnoren.khbnew.R.drawable.bg_plan_buy);
        } else {
         //不可以购买
            helper.setTextColor(com.ralnoren.khbnew.R.id.tv_buy, mContext.getResources().getColor(com.ralnoren.khbnew.R.color.color_818181));
            helper.setBackgroundRes(com.ralnoren.khbnew.R.id.tv_buy, com.ralnoren.khbnew.R.drawable.bg_plan_buy_no);
        }

        // orderType 5 hides the whole price block, and every other type shows it again on recycled
        // rows.
        if (item.getOrderType() == 5){
            helper.getView(com.ralnoren.khbnew.R.id.ll_price).setVisibility(View.GONE);
        }else{
            helper.getView(com.ralnoren.khbnew.R.id.ll_price).setVisibility(View.VISIBLE);
        }

        // Plans whose name contains "高级" show the extra tv view.
        if (item.getName().contains("高级")){
            helper.getView(com.ralnoren.khbnew.R.id.tv).setVisibility(View.VISIBLE);
        }else{
            helper.getView(com.ralnoren.khbnew.R.id.tv).setVisibility(View.GONE);
        }

        // A time unit "year" and price unit "seat" give "/year/seat".
        helper.setText(com.ralnoren.khbnew.R.id.tv_danwei,"/"+item.getTime_unit()+"/"+item.getPrice_unit());
        helper.setText(com.ralnoren.khbnew.R.id.tv_buy,item.getButton_text());

        // Registers tv_buy for the child-click listener, which gets the position and must check
        // isClick itself.
        helper.addOnClickListener(com.ralnoren.khbnew.R.id.tv_buy);
    }
}
