/*
 * Looks up eight views of a PadActivityHome screen by resource id and stores them in the
 * activity's fields; unbind sets those fields back to null. No click listeners are attached, so
 * the binding keeps no view references of its own.
 */
package com.evtatro.activiy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class PadActivityHome_ViewBinding implements Unbinder {
  private PadActivityHome target;

  /**
   * Searches the window's decor view, so call it only after the content view is set.
   */
  public PadActivityHome_ViewBinding(PadActivityHome target) {
    this(target, target.getWindow().getDecorView());
  }

  public PadActivityHome_ViewBinding(PadActivityHome target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not the declared class, so one
    // mismatch stops construction.
    target.imgSet = Utils.findRequiredViewAsType(source, R.id.fl_right_action, "field 'imgSet'", ImageView.class);
    target.tvPeiDui = Utils.findRequiredViewAsType(source, R.id.rl_plan1, "field 'tvPeiDui'", TextView.class);
    target.tvIP = Utils.findRequiredViewAsType(source, R.id.rlToolsBar, "field 'tvIP'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.rb_https, "field 'tvBack'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.mMSSubtitleTextSize, "field 'rlBack'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.et_num2, "field 'imgBack'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.desc_2, "field 'frameLayout'", FrameLayout.class);
    target.rlset = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'rlset'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PadActivityHome target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSet = null;
    target.tvPeiDui = null;
    target.tvIP = null;
    target.tvBack = null;
    target.rlBack = null;
    target.imgBack = null;
    target.frameLayout = null;
    target.rlset = null;
  }
}
