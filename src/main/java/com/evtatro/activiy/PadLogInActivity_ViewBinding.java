/*
 * Binds five views of PadLogInActivity to its fields by resource id and installs no listeners; the
 * activity wires its own handlers after binding. unbind clears the fields and may be called only
 * once.
 */
package com.evtatro.activiy;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class PadLogInActivity_ViewBinding implements Unbinder {
  private PadLogInActivity target;

  public PadLogInActivity_ViewBinding(PadLogInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes the lookup throw IllegalStateException, and
   * the fields bound before it stay set.
   */
  public PadLogInActivity_ViewBinding(PadLogInActivity target, View source) {
    this.target = target;

    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'tvLogin'", TextView.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.center_container, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.center_horizontal, "field 'edt2'", EditText.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.mMSSubtitleTextSize, "field 'rlBack'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.rb_https, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw.
    PadLogInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.edt1 = null;
    target.edt2 = null;
    target.rlBack = null;
    target.tvBack = null;
  }
}
