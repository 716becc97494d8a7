/*
 * Connects StartDuiJiangFragment's annotated fields to views in the inflated layout and sends
 * clicks from eight views to its onViewClicked. The constructor does all lookups and listener
 * setup at once. It keeps a reference to each clicked view so that unbind can later remove those
 * listeners and clear the fragment's fields. unbind can run only once; a second call throws.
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

public class StartDuiJiangFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private StartDuiJiangFragment target;

  private View itvWechatView;

  private View itvCopyView;

  private View itvMessageView;

  private View itvEmailView;

  private View tvStartView;

  private View erWeiMaView;

  private View chenxunView;

  private View liveView;

  /**
   * The view variable is reused for each clicked view. A required lookup fails with an error
   * naming the field and method in its message when the layout lacks that id.
   */
  public StartDuiJiangFragment_ViewBinding(final StartDuiJiangFragment target, View source) {
    this.target = target;

    View view;
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    target.mTvConfId = Utils.findRequiredViewAsType(source, R.id.tv_conf_id, "field 'mTvConfId'", TextView.class);
    view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_we_chat, "field 'itvWechat' and method 'onViewClicked'");
    target.itvWechat = Utils.castView(view, com.ralnoren.skb.R.id.itv_we_chat, "field 'itvWechat'", ImageTextView.class);
    itvWechatView = view;
    // ButterKnife's debouncing listener ignores a click that comes before clicks are enabled again
    // on the main thread, so a quick double tap reaches onViewClicked only once.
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
    // The QR-code, process-specific and live views have no fragment field. They are kept only
    // here, so their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, com.ralnoren.skb.R.id.itv_erweima, "method 'onViewClicked'");
    erWeiMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_chenxun, "method 'onViewClicked'");
    chenxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and removes every click listener set in the constructor, so
   * the views no longer hold the fragment through these listeners.
   */
  @Override
  public void unbind() {
    StartDuiJiangFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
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
    erWeiMaView.setOnClickListener(null);
    erWeiMaView = null;
    chenxunView.setOnClickListener(null);
    chenxunView = null;
    liveView.setOnClickListener(null);
    liveView = null;
  }
}
