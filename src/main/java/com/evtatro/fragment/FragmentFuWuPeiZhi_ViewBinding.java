/*
 * Binds a FragmentFuWuPeiZhi to its inflated layout. The constructor looks up eleven views by
 * resource id and stores each in the matching field of the target. For six of those views it also
 * installs a debouncing click listener that passes the clicked view to the target's onClickView.
 * unbind reverses the work: it nulls every field and detaches each listener, and calling it a
 * second time throws IllegalStateException.
 */
package com.evtatro.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class FragmentFuWuPeiZhi_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; unbind sets it to null, which is how
   * a repeated call is detected.
   */
  private FragmentFuWuPeiZhi target;

  /**
   * Each ClickView field keeps a view that got a listener, so unbind can still detach the listener
   * after the target's own fields have been nulled.
   */
  private View ll1ClickView;

  private View ll2ClickView;

  private View tvs2ClickView;

  private View tvs1ClickView;

  private View tvhClickView;

  private View tvConfirmClickView;

  public FragmentFuWuPeiZhi_ViewBinding(final FragmentFuWuPeiZhi target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.ptr_classic_header_rotate_view_progressbar, "field 'tv11'", TextView.class);
    View view;
    // A clickable view is fetched untyped first, so the same instance can be cast into the field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.image_switch, "field 'll1' and method 'onClickView'");
    target.ll1 = Utils.castView(view, R.id.image_switch, "field 'll1'", LinearLayout.class);
    ll1ClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // last one, so rapid taps reach onClickView once; the clicked view is passed through so the
    // target can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_album_image, "field 'll2' and method 'onClickView'");
    target.ll2 = Utils.castView(view, R.id.image_view_album_image, "field 'll2'", LinearLayout.class);
    ll2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.radio, "field 'tv22'", TextView.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.pull_out, "field 'edt2'", EditText.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.ptr_classic_header_rotate_view_header_title, "field 'edt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet, "field 'tvs2' and method 'onClickView'");
    target.tvs2 = Utils.castView(view, R.id.rl_wallet, "field 'tvs2'", TextView.class);
    tvs2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wait_info, "field 'tvs1' and method 'onClickView'");
    target.tvs1 = Utils.castView(view, R.id.rl_wait_info, "field 'tvs1'", TextView.class);
    tvs1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_action, "field 'tvh' and method 'onClickView'");
    target.tvh = Utils.castView(view, R.id.right_action, "field 'tvh'", TextView.class);
    tvhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'tvConfirm' and method 'onClickView'");
    target.tvConfirm = Utils.castView(view, R.id.refresh, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.lls = Utils.findRequiredViewAsType(source, R.id.item_4plus, "field 'lls'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFuWuPeiZhi target = this.target;
    // Clearing this.target before anything else makes any later unbind fail at this check instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so that view tree no
    // longer stays reachable through the fragment.
    target.tv11 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tv22 = null;
    target.edt2 = null;
    target.edt1 = null;
    target.tvs2 = null;
    target.tvs1 = null;
    target.tvh = null;
    target.tvConfirm = null;
    target.lls = null;

    // Each listener's closure references the target, so leaving one set would keep the fragment
    // reachable from its view; removal goes through the kept views because the target's fields are
    // already null.
    ll1ClickView.setOnClickListener(null);
    ll1ClickView = null;
    ll2ClickView.setOnClickListener(null);
    ll2ClickView = null;
    tvs2ClickView.setOnClickListener(null);
    tvs2ClickView = null;
    tvs1ClickView.setOnClickListener(null);
    tvs1ClickView = null;
    tvhClickView.setOnClickListener(null);
    tvhClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
