/*
 * Connects a FragmentMaiKeFeng to its layout. The constructor fills the fragment's four view
 * fields and forwards clicks on the check button, through a debouncing listener, to onClickView,
 * which toggles the microphone loop. unbind nulls those fields and removes the listener, and it
 * throws if called twice.
 */
package com.evtatro.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

public class FragmentMaiKeFeng_ViewBinding implements Unbinder {
  private FragmentMaiKeFeng target;

  private View tvCheckClickView;

  public FragmentMaiKeFeng_ViewBinding(final FragmentMaiKeFeng target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, so a layout mismatch surfaces as soon
    // as the fragment's view is bound.
    target.skbVolume = Utils.findRequiredViewAsType(source, R.id.nav_item_hodgepodge, "field 'skbVolume'", SeekBar.class);
    target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mListConf2'", RecyclerView.class);
    View view;
    // The button is kept in tvCheckClickView so unbind can still detach its listener after tvCheck
    // has been nulled.
    view = Utils.findRequiredView(source, R.id.recording_icon, "field 'tvCheck' and method 'onClickView'");
    target.tvCheck = Utils.castView(view, R.id.recording_icon, "field 'tvCheck'", TextView.class);
    tvCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvList = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'tvList'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMaiKeFeng target = this.target;
    // Clearing this.target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skbVolume = null;
    target.mListConf2 = null;
    target.tvCheck = null;
    target.tvList = null;

    tvCheckClickView.setOnClickListener(null);
    tvCheckClickView = null;
  }
}
