/*
 * Connects an EditNonNormalConfFragment to its inflated layout. The constructor looks up each view
 * by id, stores it in the fragment's fields and gives six clickable rows debounced listeners.
 * Every listener forwards to the fragment's onViewClicked, which has to tell the rows apart by
 * view id. unbind undoes this once: it nulls the fragment's fields and removes the listeners, and
 * a second call throws.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Item.ChooseNormalItemView;
import com.ralnoren.khbnew.widget.Item.NormalButton;
import com.ralnoren.khbnew.widget.Item.NormalItemView;

/**
 * Binds the standardized conference form's two panels and fields and routes the row clicks
 * (start time, duration, repeat, introduction, mode, documents) into onViewClicked. Every lookup
 * is required, so the layout must hold each of these ids.
 */
public class EditNonNormalConfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null value as the sign that the
   * bindings are already cleared.
   */
  private EditNonNormalConfFragment target;

  /**
   * These six references exist so unbind can remove the listeners. Four of these rows have no
   * field on the fragment at all.
   */
  private View rlStartTimeView;

  private View llTimeLongView;

  private View rlItemAgainView;

  private View niConfDetailsView;

  private View llConfModeView;

  private View rlConfdocView;

  /**
   * Each findRequired call throws when the id is missing from source, and the typed variants also
   * throw on a view of another class, naming the field. A layout that drops or retypes one of
   * these ids therefore fails at bind time, not later on a null field.
   */
  public EditNonNormalConfFragment_ViewBinding(final EditNonNormalConfFragment target, View source) {
    this.target = target;

    View view;
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    // Looked up once and used twice: cast into normalItemView and kept in niConfDetailsView for
    // the listener.
    view = Utils.findRequiredView(source, R.id.ni_conf_details, "field 'normalItemView' and method 'onViewClicked'");
    target.normalItemView = Utils.castView(view, R.id.ni_conf_details, "field 'normalItemView'", NormalItemView.class);
    niConfDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confdoc, "field 'rlConfdoc' and method 'onViewClicked'");
    target.rlConfdoc = Utils.castView(view, R.id.rl_confdoc, "field 'rlConfdoc'", RelativeLayout.class);
    rlConfdocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check.
    target.viewConfdoc = Utils.findRequiredView(source, R.id.view_confdoc, "field 'viewConfdoc'");
    target.open_camera = Utils.findRequiredViewAsType(source, R.id.open_camera, "field 'open_camera'", ChooseNormalItemView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvConfTime = Utils.findRequiredViewAsType(source, R.id.tv_conf_time, "field 'tvConfTime'", TextView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tv_doc, "field 'tvDoc'", TextView.class);
    target.tvItemAgain = Utils.findRequiredViewAsType(source, R.id.tv_item_again, "field 'tvItemAgain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivOptionRight3 = Utils.findRequiredViewAsType(source, R.id.option_right3, "field 'ivOptionRight3'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", NormalButton.class);
    // ll1 and ll2 are the form's two panels, bound as plain Views.
    target.ll1 = Utils.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.etMainPassword = Utils.findRequiredViewAsType(source, R.id.et_main_password, "field 'etMainPassword'", EditText.class);
    target.open_main_camera = Utils.findRequiredViewAsType(source, R.id.open_main_camera, "field 'open_main_camera'", ChooseNormalItemView.class);
    target.tvModeName = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tvModeName'", TextView.class);
    target.tvConfDoc = Utils.findRequiredViewAsType(source, R.id.tv_conf_doc, "field 'tvConfDoc'", TextView.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.tvPsdName = Utils.findRequiredViewAsType(source, R.id.tv_psd_name, "field 'tvPsdName'", TextView.class);
    // Bound only for its click; the fragment keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_long, "method 'onViewClicked'");
    llTimeLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_again, "method 'onViewClicked'");
    rlItemAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confMode, "method 'onViewClicked'");
    llConfModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNonNormalConfFragment target = this.target;
    // target is nulled right after this check, so any repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object lives on. Code that touches these fields after unbind sees null.
    target.headerView = null;
    target.normalItemView = null;
    target.rlConfdoc = null;
    target.viewConfdoc = null;
    target.open_camera = null;
    target.etInputContent = null;
    target.etPassword = null;
    target.tvMode = null;
    target.tvConfTime = null;
    target.tvDoc = null;
    target.tvItemAgain = null;
    target.tvTime = null;
    target.ivOptionRight3 = null;
    target.btnNext = null;
    target.ll1 = null;
    target.ll2 = null;
    target.etMainPassword = null;
    target.open_main_camera = null;
    target.tvModeName = null;
    target.tvConfDoc = null;
    target.tvTimeName = null;
    target.tvPsdName = null;

    // Listeners are removed through the binder's own references because the fragment's fields are
    // already nulled or never held these rows.
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    llTimeLongView.setOnClickListener(null);
    llTimeLongView = null;
    rlItemAgainView.setOnClickListener(null);
    rlItemAgainView = null;
    niConfDetailsView.setOnClickListener(null);
    niConfDetailsView = null;
    llConfModeView.setOnClickListener(null);
    llConfModeView = null;
    rlConfdocView.setOnClickListener(null);
    rlConfdocView = null;
  }
}
