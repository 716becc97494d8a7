/*
 * Wires a FragmentLogin to its layout. The constructor resolves twenty-three views by id into the
 * target's fields. It attaches a debouncing click listener to seven of them, and each listener
 * passes the clicked view to the target's onClickView. unbind undoes this by nulling the same
 * fields and removing the seven listeners. The binder holds the target only until the first
 * unbind, and a second call throws.
 */
package com.evtatro.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class FragmentLogin_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private FragmentLogin target;

  /**
   * Views that received a click listener are kept here so unbind can detach the listeners
   * independently of the target's fields.
   */
  private View ll2contentbClickView;

  private View llleft1ClickView;

  private View llleft2ClickView;

  private View llleft3ClickView;

  private View llleft2bClickView;

  private View llleft3bClickView;

  private View tvRefreshClickView;

  public FragmentLogin_ViewBinding(final FragmentLogin target, View source) {
    this.target = target;

    // Each lookup checks both that the view is present and that it has the stated class, so a
    // layout that does not match fails here at bind time rather than later on first use.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ptr_classic_header_rotate_view_header_title, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.pull_out, "field 'tv2'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.input_extra_area, "field 'llParent'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.image_switch, "field 'll1'", LinearLayout.class);
    target.ll2content = Utils.findRequiredViewAsType(source, R.id.image_view_image_select, "field 'll2content'", LinearLayout.class);
    View view;
    // Clickable views are looked up untyped, then cast into the field and remembered, so one
    // instance serves both the field and later listener removal.
    view = Utils.findRequiredView(source, R.id.img, "field 'll2contentb' and method 'onClickView'");
    target.ll2contentb = Utils.castView(view, R.id.img, "field 'll2contentb'", LinearLayout.class);
    ll2contentbClickView = view;
    // All seven listeners forward to the same onClickView with the clicked view, so the target has
    // to tell them apart from the view it receives; debouncing drops taps until the main thread
    // has run once after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rlnew = Utils.findRequiredViewAsType(source, R.id.mTVConfUserNum, "field 'rlnew'", RelativeLayout.class);
    // ll2 is checked as a RelativeLayout, unlike the LinearLayout fields around it, so a layout
    // that gives this id a different view class fails the cast here.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.image_view_album_image, "field 'll2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_line, "field 'llleft1' and method 'onClickView'");
    target.llleft1 = Utils.castView(view, R.id.img_line, "field 'llleft1'", LinearLayout.class);
    llleft1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_not1, "field 'llleft2' and method 'onClickView'");
    target.llleft2 = Utils.castView(view, R.id.img_not1, "field 'llleft2'", LinearLayout.class);
    llleft2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_not2, "field 'llleft3' and method 'onClickView'");
    target.llleft3 = Utils.castView(view, R.id.img_not2, "field 'llleft3'", LinearLayout.class);
    llleft3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgnot1 = Utils.findRequiredViewAsType(source, R.id.file_status_tv, "field 'imgnot1'", ImageView.class);
    target.imgnot2 = Utils.findRequiredViewAsType(source, R.id.fill_horizontal, "field 'imgnot2'", ImageView.class);
    target.imgnot3 = Utils.findRequiredViewAsType(source, R.id.filled, "field 'imgnot3'", ImageView.class);
    // llleft1b is bound without a listener, unlike llleft2b and llleft3b, so clicks on it never
    // reach onClickView through this binder.
    target.llleft1b = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'llleft1b'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_not1_b, "field 'llleft2b' and method 'onClickView'");
    target.llleft2b = Utils.castView(view, R.id.img_not1_b, "field 'llleft2b'", LinearLayout.class);
    llleft2bClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_not2_b, "field 'llleft3b' and method 'onClickView'");
    target.llleft3b = Utils.castView(view, R.id.img_not2_b, "field 'llleft3b'", LinearLayout.class);
    llleft3bClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgnot1b = Utils.findRequiredViewAsType(source, R.id.fill, "field 'imgnot1b'", ImageView.class);
    target.imgnot2b = Utils.findRequiredViewAsType(source, R.id.fill_vertical, "field 'imgnot2b'", ImageView.class);
    target.imgnot3b = Utils.findRequiredViewAsType(source, R.id.fixed, "field 'imgnot3b'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sjtxl, "field 'tvRefresh' and method 'onClickView'");
    target.tvRefresh = Utils.castView(view, R.id.rl_sjtxl, "field 'tvRefresh'", TextView.class);
    tvRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both are checked against the androidx classes; a layout using another class for either id
    // fails the cast check here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mListConf2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // The target is read into a local and the field cleared first, so a second unbind throws here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer refers to views of
    // the layout it was bound to.
    target.tv1 = null;
    target.tv2 = null;
    target.llParent = null;
    target.ll1 = null;
    target.ll2content = null;
    target.ll2contentb = null;
    target.rlnew = null;
    target.ll2 = null;
    target.llleft1 = null;
    target.llleft2 = null;
    target.llleft3 = null;
    target.imgnot1 = null;
    target.imgnot2 = null;
    target.imgnot3 = null;
    target.llleft1b = null;
    target.llleft2b = null;
    target.llleft3b = null;
    target.imgnot1b = null;
    target.imgnot2b = null;
    target.imgnot3b = null;
    target.tvRefresh = null;
    target.mRefreshLayout = null;
    target.mListConf2 = null;

    // Listener closures capture the target; removing them through the kept views frees the
    // fragment from the views even though its own fields are already null.
    ll2contentbClickView.setOnClickListener(null);
    ll2contentbClickView = null;
    llleft1ClickView.setOnClickListener(null);
    llleft1ClickView = null;
    llleft2ClickView.setOnClickListener(null);
    llleft2ClickView = null;
    llleft3ClickView.setOnClickListener(null);
    llleft3ClickView = null;
    llleft2bClickView.setOnClickListener(null);
    llleft2bClickView = null;
    llleft3bClickView.setOnClickListener(null);
    llleft3bClickView = null;
    tvRefreshClickView.setOnClickListener(null);
    tvRefreshClickView = null;
  }
}
