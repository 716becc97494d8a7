/*
 * Looks up the views of a PadActivityArrangeMeet screen by resource id, stores them in the
 * activity's fields, and sends clicks on 26 of them to the activity's single onClickView method.
 * The constructor does all the lookups and listener setup in one pass. unbind reverses that work:
 * it clears the activity's fields and removes every listener the constructor added. The binding
 * keeps its own reference to each clickable view. That lets unbind reach those views after the
 * activity's fields are nulled, and lets it reach five clickable views that have no activity field
 * at all. Build the binding after the layout is in place, and call unbind only once.
 */
package com.evtatro.activiy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.skb.R;

/**
 * Implements Unbinder so the owner can release every bound view and click listener with one unbind
 * call.
 */
public class PadActivityArrangeMeet_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and a null target marks the binding as
   * already released.
   */
  private PadActivityArrangeMeet target;

  /**
   * Each of these View fields holds a view that got a click listener, kept only so unbind can
   * remove that listener later; it exists alongside the activity's own field for the same view.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View img1View;

  private View img11View;

  private View img2View;

  private View img22View;

  private View imgl11View;

  private View imgl22View;

  private View imgll11View;

  private View imgll22View;

  private View imglll11View;

  private View imglll22View;

  private View imgllll11View;

  private View imgllll22View;

  private View img3View;

  private View img33View;

  private View tvConfirmView;

  private View tvCancelView;

  private View rlCloseView;

  private View llGaojiView;

  /**
   * This field and the next four hold views with no matching field in the activity, so these are
   * the only references to them that either object holds.
   */
  private View itvWeChatView;

  private View itvWechatMomentsView;

  private View ivView;

  private View ivAvatarView;

  private View ivHandStateView;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found; call it
   * only after the content view is set, or the required lookups throw.
   */
  public PadActivityArrangeMeet_ViewBinding(PadActivityArrangeMeet target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup and listener registration in order. The first id that is missing from
   * source, or whose view is not the declared class, throws and leaves all later fields unset.
   * Each description string names the field or method being bound, for example "field 'tv1' and
   * method 'onClickView'", so the error message points at the binding that failed.
   */
  public PadActivityArrangeMeet_ViewBinding(final PadActivityArrangeMeet target, View source) {
    this.target = target;

    // A reused scratch reference: each clickable view is found once as a plain View, cast for the
    // activity's field, and kept for unbind, so no id is looked up twice.
    View view;
    // Bound as a field only; with no listener, the binding keeps no reference of its own to this
    // view.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.input_extra_area, "field 'llParent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ptr_classic_header_rotate_view_header_title, "field 'tv1' and method 'onClickView'");
    target.tv1 = Utils.castView(view, R.id.ptr_classic_header_rotate_view_header_title, "field 'tv1'", TextView.class);
    tv1View = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending on the main thread, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickView receives the clicked view itself, which lets one method serve all 26
        // listeners; the method has to tell the views apart from that argument.
        target.onClickView(p0);
      }
    });
    target.llZhou = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'llZhou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pull_out, "field 'tv2' and method 'onClickView'");
    target.tv2 = Utils.castView(view, R.id.pull_out, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'tv3' and method 'onClickView'");
    target.tv3 = Utils.castView(view, R.id.radio_1, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account, "field 'img1' and method 'onClickView'");
    target.img1 = Utils.castView(view, R.id.et_account, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'img11' and method 'onClickView'");
    target.img11 = Utils.castView(view, R.id.et_company_name, "field 'img11'", ImageView.class);
    img11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_content, "field 'img2' and method 'onClickView'");
    target.img2 = Utils.castView(view, R.id.et_input_content, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_main, "field 'img22' and method 'onClickView'");
    target.img22 = Utils.castView(view, R.id.et_main, "field 'img22'", ImageView.class);
    img22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Among the imgl, imgll, imglll and imgllll fields, those ending in 1 or 2 are looked up
    // without a listener, while those ending in 11 or 22 get one and reach onClickView.
    target.imgl1 = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'imgl1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'imgl11' and method 'onClickView'");
    target.imgl11 = Utils.castView(view, R.id.et_search, "field 'imgl11'", ImageView.class);
    imgl11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgl2 = Utils.findRequiredViewAsType(source, R.id.et_send_message, "field 'imgl2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_unit, "field 'imgl22' and method 'onClickView'");
    target.imgl22 = Utils.castView(view, R.id.et_unit, "field 'imgl22'", ImageView.class);
    imgl22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgll1 = Utils.findRequiredViewAsType(source, R.id.expand_activities_button, "field 'imgll1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.expanded_menu, "field 'imgll11' and method 'onClickView'");
    target.imgll11 = Utils.castView(view, R.id.expanded_menu, "field 'imgll11'", ImageView.class);
    imgll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgll2 = Utils.findRequiredViewAsType(source, R.id.face_agreement, "field 'imgll2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.face_btn, "field 'imgll22' and method 'onClickView'");
    target.imgll22 = Utils.castView(view, R.id.face_btn, "field 'imgll22'", ImageView.class);
    imgll22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imglll1 = Utils.findRequiredViewAsType(source, R.id.face_first_set, "field 'imglll1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.face_group_tab_icon, "field 'imglll11' and method 'onClickView'");
    target.imglll11 = Utils.castView(view, R.id.face_group_tab_icon, "field 'imglll11'", ImageView.class);
    imglll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imglll2 = Utils.findRequiredViewAsType(source, R.id.face_image, "field 'imglll2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.face_indicator, "field 'imglll22' and method 'onClickView'");
    target.imglll22 = Utils.castView(view, R.id.face_indicator, "field 'imglll22'", ImageView.class);
    imglll22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgllll1 = Utils.findRequiredViewAsType(source, R.id.face_viewPager, "field 'imgllll1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.face_view_group, "field 'imgllll11' and method 'onClickView'");
    target.imgllll11 = Utils.castView(view, R.id.face_view_group, "field 'imgllll11'", ImageView.class);
    imgllll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgllll2 = Utils.findRequiredViewAsType(source, R.id.file_icon_iv, "field 'imgllll2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.file_name_tv, "field 'imgllll22' and method 'onClickView'");
    target.imgllll22 = Utils.castView(view, R.id.file_name_tv, "field 'imgllll22'", ImageView.class);
    imgllll22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_main_password, "field 'img3' and method 'onClickView'");
    target.img3 = Utils.castView(view, R.id.et_main_password, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'img33' and method 'onClickView'");
    target.img33 = Utils.castView(view, R.id.et_mobile, "field 'img33'", ImageView.class);
    img33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The five flag fields, imgDown and the four EditText fields after them are looked up only to
    // set the field; they are nulled on unbind but never get a listener.
    target.flag1 = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'flag1'", ImageView.class);
    target.flag2 = Utils.findRequiredViewAsType(source, R.id.conversation_time, "field 'flag2'", ImageView.class);
    target.flag3 = Utils.findRequiredViewAsType(source, R.id.conversation_title, "field 'flag3'", ImageView.class);
    target.flag4 = Utils.findRequiredViewAsType(source, R.id.conversation_unread, "field 'flag4'", ImageView.class);
    target.flag5 = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'flag5'", ImageView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'imgDown'", ImageView.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.center_container, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.center_horizontal, "field 'edt2'", EditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.center_vertical, "field 'edt3'", EditText.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.chains, "field 'edt4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.refresh, "field 'tvConfirm' and method 'onClickView'");
    target.tvConfirm = Utils.castView(view, R.id.refresh, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recognizeResult, "field 'tvCancel' and method 'onClickView'");
    target.tvCancel = Utils.castView(view, R.id.recognizeResult, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMoreFunction, "field 'rlClose' and method 'onClickView'");
    // Cast to RelativeLayout rather than TextView; castView throws if the view at this id is of
    // another class.
    target.rlClose = Utils.castView(view, R.id.mMoreFunction, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_err, "field 'llGaoji' and method 'onClickView'");
    target.llGaoji = Utils.castView(view, R.id.img_err, "field 'llGaoji'", LinearLayout.class);
    llGaojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on, views are found only to attach a click listener: the description names just
    // the method, no activity field is set, and the binding's own reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.itv_we_chat, "method 'onClickView'");
    itvWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_wechat_moments, "method 'onClickView'");
    itvWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClickView'");
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAvatar, "method 'onClickView'");
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHandState, "method 'onClickView'");
    ivHandStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be nulled before any clearing work, so a second call sees
    // null and throws "Bindings already cleared." instead of touching released views.
    PadActivityArrangeMeet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from holding the views; any code that reads these
    // fields after unbind gets null.
    target.llParent = null;
    target.tv1 = null;
    target.llZhou = null;
    target.tv2 = null;
    target.tv3 = null;
    target.img1 = null;
    target.img11 = null;
    target.img2 = null;
    target.img22 = null;
    target.imgl1 = null;
    target.imgl11 = null;
    target.imgl2 = null;
    target.imgl22 = null;
    target.imgll1 = null;
    target.imgll11 = null;
    target.imgll2 = null;
    target.imgll22 = null;
    target.imglll1 = null;
    target.imglll11 = null;
    target.imglll2 = null;
    target.imglll22 = null;
    target.imgllll1 = null;
    target.imgllll11 = null;
    target.imgllll2 = null;
    target.imgllll22 = null;
    target.img3 = null;
    target.img33 = null;
    target.flag1 = null;
    target.flag2 = null;
    target.flag3 = null;
    target.flag4 = null;
    target.flag5 = null;
    target.imgDown = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt4 = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.rlClose = null;
    target.llGaoji = null;

    // Listeners are removed through the binding's own references, not the activity fields nulled
    // just above, so this step still works. Each anonymous listener captures target, so a listener
    // left attached would keep the activity reachable from its view.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img11View.setOnClickListener(null);
    img11View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img22View.setOnClickListener(null);
    img22View = null;
    imgl11View.setOnClickListener(null);
    imgl11View = null;
    imgl22View.setOnClickListener(null);
    imgl22View = null;
    imgll11View.setOnClickListener(null);
    imgll11View = null;
    imgll22View.setOnClickListener(null);
    imgll22View = null;
    imglll11View.setOnClickListener(null);
    imglll11View = null;
    imglll22View.setOnClickListener(null);
    imglll22View = null;
    imgllll11View.setOnClickListener(null);
    imgllll11View = null;
    imgllll22View.setOnClickListener(null);
    imgllll22View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img33View.setOnClickListener(null);
    img33View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    llGaojiView.setOnClickListener(null);
    llGaojiView = null;
    // These five views were never stored in the activity, so this is the only place their
    // listeners and references are released.
    itvWeChatView.setOnClickListener(null);
    itvWeChatView = null;
    itvWechatMomentsView.setOnClickListener(null);
    itvWechatMomentsView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivHandStateView.setOnClickListener(null);
    ivHandStateView = null;
  }
}
