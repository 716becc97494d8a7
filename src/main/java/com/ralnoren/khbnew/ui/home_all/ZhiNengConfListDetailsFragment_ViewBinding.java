/*
 * Binds a conference-details fragment's header, five info rows and five clickable views from an
 * inflated layout, and releases them again in unbind. The constructor looks up each view by
 * resource id and stores typed references on the target. It routes every click to the one target
 * method onViewClicked, so that method has to tell the buttons apart by view id. unbind may run
 * only once, because the second call throws.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Item.NormalButton;
import com.ralnoren.khbnew.widget.Item.NormalItemView;

public class ZhiNengConfListDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null to mark the bindings as cleared.
   */
  private ZhiNengConfListDetailsFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener even after the fragment's
   * fields are nulled.
   */
  private View btnAddUserView;

  private View btnStartConfView;

  private View btnDelConfView;

  private View btnLiveView;

  private View erweimaView;

  public ZhiNengConfListDetailsFragment_ViewBinding(
      final ZhiNengConfListDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description if the id is absent from source or
    // the view has another type, so a layout change fails at bind time.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    target.niTime = Utils.findRequiredViewAsType(source, R.id.ni_time, "field 'niTime'", NormalItemView.class);
    target.niTitle = Utils.findRequiredViewAsType(source, R.id.ni_title, "field 'niTitle'", NormalItemView.class);
    target.niId = Utils.findRequiredViewAsType(source, R.id.ni_id, "field 'niId'", NormalItemView.class);
    target.niTimeLong = Utils.findRequiredViewAsType(source, R.id.ni_time_long, "field 'niTimeLong'", NormalItemView.class);
    target.niConfInfo = Utils.findRequiredViewAsType(source, R.id.ni_conf_info, "field 'niConfInfo'", NormalItemView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_user, "field 'btnAddUser' and method 'onViewClicked'");
    target.btnAddUser = Utils.castView(view, R.id.btn_add_user, "field 'btnAddUser'", NormalButton.class);
    btnAddUserView = view;
    // The Butter Knife debouncing listener drops a second click that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_conf, "field 'btnStartConf' and method 'onViewClicked'");
    target.btnStartConf = Utils.castView(view, R.id.btn_start_conf, "field 'btnStartConf'", NormalButton.class);
    btnStartConfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_conf, "field 'btnDelConf' and method 'onViewClicked'");
    target.btnDelConf = Utils.castView(view, R.id.btn_delete_conf, "field 'btnDelConf'", NormalButton.class);
    btnDelConfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'onViewClicked'");
    target.btnLive = Utils.castView(view, R.id.btn_live, "field 'btnLive'", NormalButton.class);
    btnLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a listener and no field on the target, so unbind nulls no fragment field
    // for it.
    view = Utils.findRequiredView(source, R.id.btn_erweima, "method 'onViewClicked'");
    erweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhiNengConfListDetailsFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.niTime = null;
    target.niTitle = null;
    target.niId = null;
    target.niTimeLong = null;
    target.niConfInfo = null;
    target.btnAddUser = null;
    target.btnStartConf = null;
    target.btnDelConf = null;
    target.btnLive = null;

    // Clearing each listener drops the anonymous class that captured the fragment, so the views no
    // longer reference it.
    btnAddUserView.setOnClickListener(null);
    btnAddUserView = null;
    btnStartConfView.setOnClickListener(null);
    btnStartConfView = null;
    btnDelConfView.setOnClickListener(null);
    btnDelConfView = null;
    btnLiveView.setOnClickListener(null);
    btnLiveView = null;
    erweimaView.setOnClickListener(null);
    erweimaView = null;
  }
}
