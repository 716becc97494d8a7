/*
 * Connects StartZhiBOFragment's view fields and click handler to an inflated layout, in
 * ButterKnife's binding-class form. The constructor looks up each required view, fills eight
 * fields on the fragment, and sends clicks from eight views to onViewClicked through debouncing
 * listeners. It keeps its own references to those eight clickable views so that unbind can detach
 * the listeners later. unbind clears the fragment's fields and the listeners, and it may run only
 * once.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Common.ImageTextView;

public class StartZhiBOFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the marker for "already cleared".
     */
    private StartZhiBOFragment target;

    /**
     * These references exist only so unbind can remove the click listeners; three of them belong
     * to views that have no field on the fragment.
     */
    private View itvWechatView;
    private View itvEmailView;
    private View itvMessageView;
    private View itvCopyView;
    private View tvStartView;
    private View itvErweimaView;
    private View itvChenxunView;
    private View tvLiveView;

    public StartZhiBOFragment_ViewBinding(final StartZhiBOFragment target, View source) {
        this.target = target;
        // A required lookup throws, with the quoted description in its message, when the view is
        // missing or has the wrong type.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
        target.mTvConfId = Utils.findRequiredViewAsType(source, R.id.tv_conf_id, "field 'mTvConfId'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_we_chat, "field 'itvWechat' and method 'onViewClicked'");
        target.itvWechat = Utils.castView(view, com.ralnoren.skb.R.id.itv_we_chat, "field 'itvWechat'", ImageTextView.class);
        itvWechatView = view;
        // A debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap does not start two shares or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_email, "field 'itvEmail' and method 'onViewClicked'");
        target.itvEmail = Utils.castView(view, com.ralnoren.skb.R.id.itv_email, "field 'itvEmail'", ImageTextView.class);
        itvEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_short_msg, "field 'itvMessage' and method 'onViewClicked'");
        target.itvMessage = Utils.castView(view, com.ralnoren.skb.R.id.itv_short_msg, "field 'itvMessage'", ImageTextView.class);
        itvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_copy, "field 'itvCopy' and method 'onViewClicked'");
        target.itvCopy = Utils.castView(view, com.ralnoren.skb.R.id.itv_copy, "field 'itvCopy'", ImageTextView.class);
        itvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        tvStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The QR, alternate-share and live views get only a click listener, with no field on the
        // fragment, but they must still exist in whichever layout was inflated.
        view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_erweima, "method 'onViewClicked'");
        itvErweimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itv_chenxun, "method 'onViewClicked'");
        itvChenxunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live, "method 'onViewClicked'");
        tvLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StartZhiBOFragment target = this.target;
        // A second call to unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mHeaderView = null;
        target.mTvConfId = null;
        target.itvWechat = null;
        target.itvEmail = null;
        target.itvMessage = null;
        target.itvCopy = null;
        target.tvInvitation = null;
        target.tvStart = null;
        // The listeners are anonymous classes that capture the fragment, so removing them stops
        // the views from keeping the fragment reachable.
        itvWechatView.setOnClickListener(null);
        itvWechatView = null;
        itvEmailView.setOnClickListener(null);
        itvEmailView = null;
        itvMessageView.setOnClickListener(null);
        itvMessageView = null;
        itvCopyView.setOnClickListener(null);
        itvCopyView = null;
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        itvErweimaView.setOnClickListener(null);
        itvErweimaView = null;
        itvChenxunView.setOnClickListener(null);
        itvChenxunView = null;
        tvLiveView.setOnClickListener(null);
        tvLiveView = null;
    }
}
