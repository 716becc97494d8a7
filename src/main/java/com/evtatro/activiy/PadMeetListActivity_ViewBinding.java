/*
 * Binds the views of a PadMeetListActivity layout into fifteen of the activity's fields and sends
 * clicks on eight views to the activity's single onViewClicked method. The constructor finds each
 * view by resource id and casts it to the field's widget type. For each clickable view it also
 * keeps its own reference, so that unbind can later detach the listener. The listeners are
 * ButterKnife DebouncingOnClickListener instances, which ignore rapid repeat clicks. unbind may
 * run only once after construction: it clears the activity's fields and every listener, and a
 * second call throws.
 */
package com.evtatro.activiy;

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

public class PadMeetListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a null target mean the bindings were already cleared.
   */
  private PadMeetListActivity target;

  /**
   * The raw clickable views are held here only so unbind can remove their listeners afterwards.
   */
  private View imgCheckView;

  private View scrollLayoutView;

  private View scrollIndicatorUpView;

  private View relativeLeftCheekView;

  private View rtRootView;

  private View relativeNormalView;

  private View mMSSelectSelfTranslateLanguageView;

  private View relativeAgreeView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window. setContentView must already have run, or the required lookups fail.
   */
  public PadMeetListActivity_ViewBinding(PadMeetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PadMeetListActivity_ViewBinding(final PadMeetListActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because both the raw view and its cast
    // field are needed.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view has a different
    // type, and the quoted description names the binding that failed.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.image_switch, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.image_view_album_image, "field 'll2'", LinearLayout.class);
    // Clickable views are fetched as a plain View and then cast separately; the description names
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.imgcheck, "field 'llmy' and method 'onViewClicked'");
    target.llmy = Utils.castView(view, R.id.imgcheck, "field 'llmy'", LinearLayout.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mListConf2'", RecyclerView.class);
    target.tvMid1 = Utils.findRequiredViewAsType(source, R.id.rl_intercom, "field 'tvMid1'", TextView.class);
    target.tvMid2 = Utils.findRequiredViewAsType(source, R.id.rl_item_again, "field 'tvMid2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scroll_layout, "field 'tvTop3' and method 'onViewClicked'");
    target.tvTop3 = Utils.castView(view, R.id.scroll_layout, "field 'tvTop3'", ImageView.class);
    scrollLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrollIndicatorUp, "field 'tvTop1' and method 'onViewClicked'");
    target.tvTop1 = Utils.castView(view, R.id.scrollIndicatorUp, "field 'tvTop1'", ImageView.class);
    scrollIndicatorUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.rl_unbind, "field 'tvRight1'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.rl_upload_logo, "field 'tvRight2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_left_cheek, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.relative_left_cheek, "field 'tvDel'", TextView.class);
    relativeLeftCheekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_root, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.rt_root, "field 'tvStart'", TextView.class);
    rtRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_normal, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.relative_normal, "field 'tvEdit'", TextView.class);
    relativeNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvback = Utils.findRequiredViewAsType(source, R.id.rb_https, "field 'tvback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMSSelectSelfTranslateLanguage, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.mMSSelectSelfTranslateLanguage, "field 'rl2'", RelativeLayout.class);
    mMSSelectSelfTranslateLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relative_agree only gets click handling and has no activity field, so it is found but never
    // cast.
    view = Utils.findRequiredView(source, R.id.relative_agree, "method 'onViewClicked'");
    relativeAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a repeated call sees null
    // and throws instead of clearing twice.
    PadMeetListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll1 = null;
    target.ll2 = null;
    target.llmy = null;
    target.mListConf2 = null;
    target.tvMid1 = null;
    target.tvMid2 = null;
    target.tvTop3 = null;
    target.tvTop1 = null;
    target.tvRight1 = null;
    target.tvRight2 = null;
    target.tvDel = null;
    target.tvStart = null;
    target.tvEdit = null;
    target.tvback = null;
    target.rl2 = null;

    // Removing the listeners stops these views from keeping a reference, through the anonymous
    // listeners, to the unbound activity.
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    scrollLayoutView.setOnClickListener(null);
    scrollLayoutView = null;
    scrollIndicatorUpView.setOnClickListener(null);
    scrollIndicatorUpView = null;
    relativeLeftCheekView.setOnClickListener(null);
    relativeLeftCheekView = null;
    rtRootView.setOnClickListener(null);
    rtRootView = null;
    relativeNormalView.setOnClickListener(null);
    relativeNormalView = null;
    mMSSelectSelfTranslateLanguageView.setOnClickListener(null);
    mMSSelectSelfTranslateLanguageView = null;
    relativeAgreeView.setOnClickListener(null);
    relativeAgreeView = null;
  }
}
