/*
 * Binds the views of a PadJoinMeetInput screen to its fields, sends their clicks to one handler,
 * and undoes all of it on unbind. The constructor looks up each required view by resource id in a
 * root view and stores it in the target's package-visible field. For fourteen of these views it
 * also installs a debouncing listener that calls target.onClickView. Four more views are bound
 * without listeners. unbind may run at most once after construction: it clears the target's
 * fields, detaches every listener it installed and drops its own references.
 */
package com.evtatro.activiy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class PadJoinMeetInput_ViewBinding implements Unbinder {
  /**
   * Holds the screen being bound from construction until unbind. unbind sets it to null, and that
   * null is what makes a second unbind call throw.
   */
  private PadJoinMeetInput target;

  /**
   * Each ClickView field keeps the exact view that received a click listener, so unbind can remove
   * that listener later; views bound without a listener get no such field.
   */
  private View tv1ClickView;

  private View tv2ClickView;

  private View tv3ClickView;

  private View tv4ClickView;

  private View tv5ClickView;

  private View tv6ClickView;

  private View tv7ClickView;

  private View tv8ClickView;

  private View tv9ClickView;

  private View tv0ClickView;

  private View tvhuituiClickView;

  private View tvconfirmClickView;

  private View tvJoinClickView;

  private View rlCloseClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. The screen's
   * content view must already be set when this binding is created, or the required lookups fail.
   */
  public PadJoinMeetInput_ViewBinding(PadJoinMeetInput target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, findRequiredView throws IllegalStateException with the given
   * description. castView throws when the view is not of the requested class. Either way one bad
   * layout aborts the whole binding, and the fields assigned before the failure stay set on the
   * target.
   */
  public PadJoinMeetInput_ViewBinding(PadJoinMeetInput target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ptr_classic_header_rotate_view_header_title, "field 'tv1' and method 'onClickView'");
    target.tv1 = Utils.castView(view, R.id.ptr_classic_header_rotate_view_header_title, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    // All fourteen listeners call the same onClickView with the clicked view, so the target must
    // tell keys apart by that view. ButterKnife's debouncing listener ignores a click until the
    // main thread has run the re-enable posted by the previous click. That flag is shared by all
    // such listeners, so two very quick presses on different keys give only one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pull_out, "field 'tv2' and method 'onClickView'");
    target.tv2 = Utils.castView(view, R.id.pull_out, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'tv3' and method 'onClickView'");
    target.tv3 = Utils.castView(view, R.id.radio_1, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'tv4' and method 'onClickView'");
    target.tv4 = Utils.castView(view, R.id.radio_2, "field 'tv4'", TextView.class);
    tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_high, "field 'tv5' and method 'onClickView'");
    target.tv5 = Utils.castView(view, R.id.radio_high, "field 'tv5'", TextView.class);
    tv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_qz1, "field 'tv6' and method 'onClickView'");
    target.tv6 = Utils.castView(view, R.id.radio_qz1, "field 'tv6'", TextView.class);
    tv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raido_all, "field 'tv7' and method 'onClickView'");
    target.tv7 = Utils.castView(view, R.id.raido_all, "field 'tv7'", TextView.class);
    tv7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raido_liuchang, "field 'tv8' and method 'onClickView'");
    target.tv8 = Utils.castView(view, R.id.raido_liuchang, "field 'tv8'", TextView.class);
    tv8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.raidogroup_gaoqing, "field 'tv9' and method 'onClickView'");
    target.tv9 = Utils.castView(view, R.id.raidogroup_gaoqing, "field 'tv9'", TextView.class);
    tv9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptr_classic_header_rotate_view_header_text, "field 'tv0' and method 'onClickView'");
    target.tv0 = Utils.castView(view, R.id.ptr_classic_header_rotate_view_header_text, "field 'tv0'", TextView.class);
    tv0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tvhuitui, tvconfirm and tvJoin take the same path as the digit keys, so their handling also
    // lives entirely in onClickView.
    view = Utils.findRequiredView(source, R.id.right_side, "field 'tvhuitui' and method 'onClickView'");
    target.tvhuitui = Utils.castView(view, R.id.right_side, "field 'tvhuitui'", TextView.class);
    tvhuituiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'tvconfirm' and method 'onClickView'");
    target.tvconfirm = Utils.castView(view, R.id.refresh, "field 'tvconfirm'", TextView.class);
    tvconfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'tvJoin' and method 'onClickView'");
    target.tvJoin = Utils.castView(view, R.id.rl_2, "field 'tvJoin'", TextView.class);
    tvJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These four views are looked up and cast in one step and get no listener, so clicks on them
    // never reach onClickView through this binding.
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.rl_my_activity, "field 'tvnum'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.image_switch, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.image_view_album_image, "field 'll2'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.rb_https, "field 'tvBack'", TextView.class);
    // rlClose is cast to RelativeLayout rather than TextView, so a layout that gives this id
    // another type fails here.
    view = Utils.findRequiredView(source, R.id.mMoreFunction, "field 'rlClose' and method 'onClickView'");
    target.rlClose = Utils.castView(view, R.id.mMoreFunction, "field 'rlClose'", RelativeLayout.class);
    rlCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a repeated call
    // finds null and throws instead of nulling the fields twice.
    PadJoinMeetInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later access to these views through the target reads null rather than a
    // stale view.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv0 = null;
    target.tvhuitui = null;
    target.tvconfirm = null;
    target.tvJoin = null;
    target.tvnum = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tvBack = null;
    target.rlClose = null;

    // Removing each listener breaks the reference from the view back to its anonymous listener and
    // so to the target. The ClickView fields are all non-null here because the constructor sets
    // every one of them before it returns.
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
    tv4ClickView.setOnClickListener(null);
    tv4ClickView = null;
    tv5ClickView.setOnClickListener(null);
    tv5ClickView = null;
    tv6ClickView.setOnClickListener(null);
    tv6ClickView = null;
    tv7ClickView.setOnClickListener(null);
    tv7ClickView = null;
    tv8ClickView.setOnClickListener(null);
    tv8ClickView = null;
    tv9ClickView.setOnClickListener(null);
    tv9ClickView = null;
    tv0ClickView.setOnClickListener(null);
    tv0ClickView = null;
    tvhuituiClickView.setOnClickListener(null);
    tvhuituiClickView = null;
    tvconfirmClickView.setOnClickListener(null);
    tvconfirmClickView = null;
    tvJoinClickView.setOnClickListener(null);
    tvJoinClickView = null;
    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
  }
}
