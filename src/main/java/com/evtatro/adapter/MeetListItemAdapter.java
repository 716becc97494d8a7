/*
 * Fills list rows from ConfListBean.ConfidBean items through BaseQuickAdapter, writing the repeat
 * text, the name and a flagged cid into three text views. Each bound row gets a focus listener
 * that switches two text colours and an image background between a focused and an unfocused style.
 * It also gets a click listener that reports the row's current position through the onItemClick
 * callback. That callback must be non-null, because every click calls it.
 */
package com.evtatro.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.skb.R;

public class MeetListItemAdapter extends BaseQuickAdapter<ConfListBean.ConfidBean, BaseViewHolder> {

    private onItemClick mOnItemClick;
    private FragmentActivity fragmentActivity;

    /**
     * layoutResId is the row layout handed to the base adapter; convert takes its resources from
     * the base class's mContext.
     */
    public MeetListItemAdapter(int layoutResId, FragmentActivity fragmentActivity, onItemClick onItemClick) {
        super(layoutResId);
        mOnItemClick = onItemClick;
        this.fragmentActivity = fragmentActivity;

    }

    @Override
    protected void convert(BaseViewHolder helper, ConfListBean.ConfidBean item) {

        int width = KHBApplication.getApp().width;

        TextUtils.normalParseTime(item.getStartTime());
        // A null repeat value is shown as an empty string.
        helper.setText(R.id.btn_contact, item.getRepeat()==null?"":item.getRepeat());
        helper.setText(R.id.btn_cancle, item.getName());

        helper.setText(R.id.btn_cancel, TextUtils.addFlag(item.getCid()));
        // A fresh listener is set on each bind, so a recycled row view reacts only for the item it
        // currently shows.
        helper.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    helper.setTextColor(R.id.btn_cancle,mContext.getResources().getColor(R.color.mtrl_btn_bg_color_disabled));
                    helper.setTextColor(R.id.btn_cancel,mContext.getResources().getColor(R.color.mtrl_btn_bg_color_disabled));

                    helper.itemView.findViewById(R.id.img_bottom_3).setBackground(mContext.getResources().getDrawable(R.drawable.mic_dynamic));

                } else {
                    helper.setTextColor(R.id.btn_cancle,mContext.getResources().getColor(R.color.btnPressedColor));
                    helper.setTextColor(R.id.btn_cancel,mContext.getResources().getColor(R.color.btnPressedColor));
                    helper.itemView.findViewById(R.id.img_bottom_3).setBackground(mContext.getResources().getDrawable(R.drawable.success_button_recollect_selector));

                }
            }
        });

        helper.itemView.setOnClickListener(v -> {
            // getLayoutPosition is read at click time rather than at bind time, so the reported
            // index stays correct after items above it move.
            mOnItemClick.onItemClick(helper.getLayoutPosition());
        });
    }



    public interface onItemClick {
        void onItemClick(int position);
    }
}
