/*
 * Connects the confirm view tv_sure to WXPayActivity.onClickView through a debouncing listener and
 * detaches it again on unbind.
 */
package com.ralnoren.khbnew.ui.home_all.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class WXPayActivity_ViewBinding implements Unbinder {
  private WXPayActivity target;

  private View tvSureView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView or
   * tv_sure will not be found.
   */
  public WXPayActivity_ViewBinding(WXPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXPayActivity_ViewBinding(final WXPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClickView'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXPayActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
