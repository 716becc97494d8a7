/*
 * Connects StartConfFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, stores seven views in the fragment's fields, and routes
 * clicks on eight views to the single onViewClicked; unbind reverses all of it. Every lookup is
 * required, so a missing id fails at bind time rather than on first use. The eight clickable views
 * are also kept in private fields so that unbind can detach their listeners. A binding can be
 * cleared once; a second unbind throws.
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

public class StartConfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the binding is still
   * active.
   */
  private StartConfFragment target;

  private View itvWechatView;

  private View itvEmailView;

  private View itvMessageView;

  private View itvCopyView;

  private View tvStartView;

  private View itvErweimaView;

  private View itvChenxunView;

  private View tvLiveView;

  public StartConfFragment_ViewBinding(final StartConfFragment target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    target.mTvConfId = Utils.findRequiredViewAsType(source, R.id.tv_conf_id, "field 'mTvConfId'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast to the field's type,
    // stored on the fragment and on this object, and then given a listener.
    view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_we_chat, "field 'itvWechat' and method 'onViewClicked'");
    target.itvWechat = Utils.castView(view, com.ralnoren.skb.R.id.itv_we_chat, "field 'itvWechat'", ImageTextView.class);
    itvWechatView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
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
    // These click-only views have no field on the fragment; only this object keeps them, so their
    // listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    StartConfFragment target = this.target;
    // Clearing target first means a repeated unbind throws instead of running again on already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the released layout.
    target.mHeaderView = null;
    target.mTvConfId = null;
    target.itvWechat = null;
    target.itvEmail = null;
    target.itvMessage = null;
    target.itvCopy = null;
    target.tvInvitation = null;

    // Removing the listeners stops these views from holding a reference back to the fragment
    // through the anonymous listener objects.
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
