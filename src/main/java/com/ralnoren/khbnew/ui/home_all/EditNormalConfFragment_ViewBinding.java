/*
 * Connects an EditNormalConfFragment to its inflated layout. The constructor fills the fragment's
 * view fields by id and gives six clickable rows debounced listeners that all call onViewClicked.
 * unbind nulls the fields and removes the listeners once. Unlike the standardized form's binder,
 * this one binds no panels, next button or time-name fields beyond those listed, so this layout
 * needs fewer ids.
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
import com.ralnoren.khbnew.widget.Item.NormalItemView;

/**
 * Binds the conference form's fields and routes the row clicks (introduction, duration, repeat,
 * mode, documents, start time) into onViewClicked. Every lookup is required, so the layout must
 * hold each of these ids.
 */
public class EditNormalConfFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private EditNormalConfFragment target;

  /**
   * Kept so unbind can detach the listeners; four of these rows are not stored on the fragment.
   */
  private View niConfDetailsView;

  private View llTimeLongView;

  private View rlItemAgainView;

  private View llConfModeView;

  private View rlConfdocView;

  private View rlStartTimeView;

  /**
   * A missing id or a view of the wrong class makes the matching findRequired call throw with the
   * field's name, so a layout mismatch shows up as soon as binding runs.
   */
  public EditNormalConfFragment_ViewBinding(final EditNormalConfFragment target, View source) {
    this.target = target;

    View view;
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConfTime = Utils.findRequiredViewAsType(source, R.id.tv_conf_time, "field 'tvConfTime'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
    // One lookup serves both the normalItemView field and niConfDetailsView for the listener.
    view = Utils.findRequiredView(source, R.id.ni_conf_details, "field 'normalItemView' and method 'onViewClicked'");
    target.normalItemView = Utils.castView(view, R.id.ni_conf_details, "field 'normalItemView'", NormalItemView.class);
    niConfDetailsView = view;
    // Repeated clicks are dropped until the main thread re-enables debounced clicks, so one tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.open_camera = Utils.findRequiredViewAsType(source, R.id.open_camera, "field 'open_camera'", ChooseNormalItemView.class);
    target.open_main_camera = Utils.findRequiredViewAsType(source, R.id.open_main_camera, "field 'open_main_camera'", ChooseNormalItemView.class);
    target.etMainPassword = Utils.findRequiredViewAsType(source, R.id.et_main_password, "field 'etMainPassword'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tv_doc, "field 'tvDoc'", TextView.class);
    target.tvItemAgain = Utils.findRequiredViewAsType(source, R.id.tv_item_again, "field 'tvItemAgain'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    // rlConfdoc is both a field and a click target, handled the same way as the details row above.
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
    target.tvPsdName = Utils.findRequiredViewAsType(source, R.id.tv_psd_name, "field 'tvPsdName'", TextView.class);
    target.tvConfDoc = Utils.findRequiredViewAsType(source, R.id.tv_conf_doc, "field 'tvConfDoc'", TextView.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.ivOptionRight3 = Utils.findRequiredViewAsType(source, R.id.option_right3, "field 'ivOptionRight3'", ImageView.class);
    target.tvModeName = Utils.findRequiredViewAsType(source, R.id.tv_mode_name, "field 'tvModeName'", TextView.class);
    // This row and those after it are bound only for their clicks.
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
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNormalConfFragment target = this.target;
    // target is cleared right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code must not read them once the view is
    // destroyed.
    target.etInputContent = null;
    target.tvTime = null;
    target.tvConfTime = null;
    target.headerView = null;
    target.normalItemView = null;
    target.open_camera = null;
    target.open_main_camera = null;
    target.etMainPassword = null;
    target.etPassword = null;
    target.tvDoc = null;
    target.tvItemAgain = null;
    target.tvMode = null;
    target.rlConfdoc = null;
    target.viewConfdoc = null;
    target.tvPsdName = null;
    target.tvConfDoc = null;
    target.tvTimeName = null;
    target.ivOptionRight3 = null;
    target.tvModeName = null;

    // Detached through the binder's own references, since the fragment never held most of these
    // rows.
    niConfDetailsView.setOnClickListener(null);
    niConfDetailsView = null;
    llTimeLongView.setOnClickListener(null);
    llTimeLongView = null;
    rlItemAgainView.setOnClickListener(null);
    rlItemAgainView = null;
    llConfModeView.setOnClickListener(null);
    llConfModeView = null;
    rlConfdocView.setOnClickListener(null);
    rlConfdocView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
  }
}
