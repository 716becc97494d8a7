/*
 * Connects PadActivitySet's annotated fields and its click handler to the views of the inflated
 * layout, in the ButterKnife style. The constructor looks up each required view in the source
 * view, stores it in the activity's fields, and gives the eight clickable rows listeners that all
 * forward to onClickView. It keeps its own references to those eight rows so that unbind can
 * detach their listeners. unbind may run only once: it clears the activity's fields and the
 * listeners, then forgets the target.
 */
package com.evtatro.activiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class PadActivitySet_ViewBinding implements Unbinder {
  private PadActivitySet target;

  /**
   * Kept only so unbind can remove the click listeners from these exact views after the activity's
   * fields have been cleared.
   */
  private View mMSSelectSelfLanguageView;
  private View mMSSelectSelfTranslateLanguageView;
  private View mMSSelectSubtitleShowWayView;
  private View mMSSelectSubtitleTextSizeView;
  private View mMSSelfLanguageView;
  private View mMSSelfTextSwitchView;
  private View mMSSelfTranslateLanguageView;
  private View mMSShorthandLayoutView;

  public PadActivitySet_ViewBinding(PadActivitySet target) {
    // The default source is the window's decor view, so the lookups search the activity's whole
    // view tree; this constructor needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public PadActivitySet_ViewBinding(final PadActivitySet target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the quoted text names the
    // field in that error message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ptr_classic_header_rotate_view_header_title, "field 'tv1'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.rb_https, "field 'tvBack'", TextView.class);
    // Each clickable row follows the same steps: find the view, cast it into the field, remember
    // it, and attach a listener.
    view = Utils.findRequiredView(source, R.id.mMSSelectSelfLanguage, "field 'rl1' and method 'onClickView'");
    target.rl1 = Utils.castView(view, R.id.mMSSelectSelfLanguage, "field 'rl1'", RelativeLayout.class);
    mMSSelectSelfLanguageView = view;
    // A debouncing listener ignores further clicks that arrive while one click is still being
    // handled, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMSSelectSelfTranslateLanguage, "field 'rl2' and method 'onClickView'");
    target.rl2 = Utils.castView(view, R.id.mMSSelectSelfTranslateLanguage, "field 'rl2'", RelativeLayout.class);
    mMSSelectSelfTranslateLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.image_view_album_image, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mMSSelectSubtitleShowWay, "field 'rl3' and method 'onClickView'");
    target.rl3 = Utils.castView(view, R.id.mMSSelectSubtitleShowWay, "field 'rl3'", RelativeLayout.class);
    mMSSelectSubtitleShowWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img3 = Utils.findRequiredViewAsType(source, R.id.et_main_password, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'img4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mMSSelectSubtitleTextSize, "field 'rl4' and method 'onClickView'");
    target.rl4 = Utils.castView(view, R.id.mMSSelectSubtitleTextSize, "field 'rl4'", RelativeLayout.class);
    mMSSelectSubtitleTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img5 = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'img5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mMSSelfLanguage, "field 'rl5' and method 'onClickView'");
    target.rl5 = Utils.castView(view, R.id.mMSSelfLanguage, "field 'rl5'", RelativeLayout.class);
    mMSSelfLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img6 = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'img6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mMSSelfTextSwitch, "field 'rl6' and method 'onClickView'");
    target.rl6 = Utils.castView(view, R.id.mMSSelfTextSwitch, "field 'rl6'", RelativeLayout.class);
    mMSSelfTextSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img7 = Utils.findRequiredViewAsType(source, R.id.et_new2, "field 'img7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mMSSelfTranslateLanguage, "field 'rl7' and method 'onClickView'");
    target.rl7 = Utils.castView(view, R.id.mMSSelfTranslateLanguage, "field 'rl7'", RelativeLayout.class);
    mMSSelfTranslateLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img8 = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'img8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mMSShorthandLayout, "field 'rl8' and method 'onClickView'");
    target.rl8 = Utils.castView(view, R.id.mMSShorthandLayout, "field 'rl8'", RelativeLayout.class);
    mMSShorthandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The fragment container is bound last; setSelected reaches it through its id rather than
    // through this field.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.cv_captcha, "field 'fragment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PadActivitySet target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected even if the activity instance stays
    // reachable.
    target.tv1 = null;
    target.tvBack = null;
    target.rl1 = null;
    target.rl2 = null;
    target.ll2 = null;
    target.rl3 = null;
    target.img3 = null;
    target.img4 = null;
    target.rl4 = null;
    target.img5 = null;
    target.rl5 = null;
    target.img6 = null;
    target.rl6 = null;
    target.img7 = null;
    target.rl7 = null;
    target.img8 = null;
    target.rl8 = null;
    target.fragment = null;

    // Removing the listeners drops their references to target, which they hold through the final
    // constructor parameter.
    mMSSelectSelfLanguageView.setOnClickListener(null);
    mMSSelectSelfLanguageView = null;
    mMSSelectSelfTranslateLanguageView.setOnClickListener(null);
    mMSSelectSelfTranslateLanguageView = null;
    mMSSelectSubtitleShowWayView.setOnClickListener(null);
    mMSSelectSubtitleShowWayView = null;
    mMSSelectSubtitleTextSizeView.setOnClickListener(null);
    mMSSelectSubtitleTextSizeView = null;
    mMSSelfLanguageView.setOnClickListener(null);
    mMSSelfLanguageView = null;
    mMSSelfTextSwitchView.setOnClickListener(null);
    mMSSelfTextSwitchView = null;
    mMSSelfTranslateLanguageView.setOnClickListener(null);
    mMSSelfTranslateLanguageView = null;
    mMSShorthandLayoutView.setOnClickListener(null);
    mMSShorthandLayoutView = null;
  }
}
