/*
 * Builds a full-screen settings screen: a column of six rows (rl3 to rl8) on one side and a
 * container (cv_captcha) on the other, where exactly one settings fragment is shown at a time.
 * onCreate binds the views, stores the display size on the shared KHBApplication object, sizes the
 * rows from that size, shows the first fragment and moves focus to the first row. Row clicks go
 * through onClickView, which calls setSelected with the row's index and marks that row with its
 * own indicator image. setSelected hides every fragment created so far, creates the chosen one on
 * first use and shows it.
 */
package com.evtatro.activiy;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.KHBApplication;
import com.evtatro.fragment.FragmentChangGui;
import com.evtatro.fragment.FragmentFuWuPeiZhi;
import com.evtatro.fragment.FragmentMaiKeFeng;
import com.evtatro.fragment.FragmentMeetSet;
import com.evtatro.fragment.FragmentNetWork;
import com.evtatro.fragment.FragmentSheXiangTou;
import com.evtatro.fragment.FragmentYangShengQi;

/**
 * 类描述：配置界面
 */
public class PadActivitySet extends BaseActivity {
    @BindView(com.ralnoren.skb.R.id.ptr_classic_header_rotate_view_header_title)
    TextView tv1;
    /**
     * Recolored by the focus listener that initfocus attaches to rl2.
     */
    @BindView(com.ralnoren.skb.R.id.rb_https)
    TextView tvBack;

    @BindView(com.ralnoren.skb.R.id.mMSSelectSelfLanguage)
    RelativeLayout rl1;
    /**
     * Clicking this row stops the speaker fragment's player if it exists and then closes the
     * activity.
     */
    @BindView(com.ralnoren.skb.R.id.mMSSelectSelfTranslateLanguage)
    RelativeLayout rl2;

    @BindView(com.ralnoren.skb.R.id.image_view_album_image)
    LinearLayout ll2;
    /**
     * rl3 to rl8 are the six menu rows, matching setSelected indices 0 to 5; img3 to img8 are the
     * matching per-row indicators, and only the clicked row's indicator is left visible.
     */
    @BindView(com.ralnoren.skb.R.id.mMSSelectSubtitleShowWay)
    RelativeLayout rl3;
    @BindView(com.ralnoren.skb.R.id.et_main_password)
    ImageView img3;
    @BindView(com.ralnoren.skb.R.id.et_msg)
    ImageView img4;
    @BindView(com.ralnoren.skb.R.id.mMSSelectSubtitleTextSize)
    RelativeLayout rl4;
    @BindView(com.ralnoren.skb.R.id.et_name)
    ImageView img5;
    @BindView(com.ralnoren.skb.R.id.mMSSelfLanguage)
    RelativeLayout rl5;
    @BindView(com.ralnoren.skb.R.id.et_new)
    ImageView img6;
    @BindView(com.ralnoren.skb.R.id.mMSSelfTextSwitch)
    RelativeLayout rl6;
    @BindView(com.ralnoren.skb.R.id.et_new2)
    ImageView img7;
    @BindView(com.ralnoren.skb.R.id.mMSSelfTranslateLanguage)
    RelativeLayout rl7;
    @BindView(com.ralnoren.skb.R.id.et_num)
    ImageView img8;
    @BindView(com.ralnoren.skb.R.id.mMSShorthandLayout)
    RelativeLayout rl8;
    /**
     * Container whose id (cv_captcha) setSelected uses as the target for every added fragment;
     * initLayout sets its width.
     */
    @BindView(com.ralnoren.skb.R.id.cv_captcha)
    RelativeLayout fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments live only in the fields below, which start empty, so fragments saved
        // by an earlier instance are not restored: setSelected adds fresh ones.
        super.onCreate(null);
        // Hides the status bar before setContentView, so the layout is measured against the whole
        // screen.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.ralnoren.skb.R.layout.hwpush_icons_layout);
        ButterKnife.bind(this);
        // The size is written to the application object because initLayout reads it back from
        // there, so these lines must come before initLayout; getWidth and getHeight report the
        // display size in pixels.
        Display display = getWindowManager().getDefaultDisplay();
        KHBApplication.getApp().width = display.getWidth();
        KHBApplication.getApp().height = display.getHeight();
        initLayout();
        // Shows the first fragment so the container is not empty; initfocus then focuses rl3, the
        // row for that same fragment.
        setSelected(0);
        initfocus();
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind and initLayout; the order of these
     * calls in onCreate matters.
     */
    private void initfocus() {
        rl1.setFocusable(false);
        // The same drawable is given to all six rows; it is loaded separately for each row rather
        // than shared.
        rl3.setBackground(getResources().getDrawable(com.ralnoren.skb.R.drawable.offlinearrow_tab2_pressed));
        rl4.setBackground(getResources().getDrawable(com.ralnoren.skb.R.drawable.offlinearrow_tab2_pressed));
        rl5.setBackground(getResources().getDrawable(com.ralnoren.skb.R.drawable.offlinearrow_tab2_pressed));
        rl6.setBackground(getResources().getDrawable(com.ralnoren.skb.R.drawable.offlinearrow_tab2_pressed));
        rl7.setBackground(getResources().getDrawable(com.ralnoren.skb.R.drawable.offlinearrow_tab2_pressed));
        rl8.setBackground(getResources().getDrawable(com.ralnoren.skb.R.drawable.offlinearrow_tab2_pressed));
        rl2.setFocusable(true);
        // Gives keyboard and remote users a visual cue for rl2: tvBack turns color_000000 while
        // rl2 has focus and btnPressedColor when it loses focus.
        rl2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvBack.setTextColor(getResources().getColor(com.ralnoren.skb.R.color.color_000000));
            } else {
                tvBack.setTextColor(getResources().getColor(com.ralnoren.skb.R.color.btnPressedColor));
            }
        });
        // Sets the starting focus on the first row, which matches the fragment shown by
        // setSelected(0).
        rl3.requestFocus();

    }

    /**
     * Each row click hides the other indicators and calls setSelected with that row's index. For
     * example, clicking rl4 (mMSSelectSubtitleTextSize) shows index 1, FragmentMaiKeFeng, and
     * leaves only img4 visible.
     */
    @OnClick({com.ralnoren.skb.R.id.mMSSelectSelfLanguage, com.ralnoren.skb.R.id.mMSSelectSelfTranslateLanguage,com.ralnoren.skb.R.id.mMSSelectSubtitleShowWay,com.ralnoren.skb.R.id.mMSSelectSubtitleTextSize,
            com.ralnoren.skb.R.id.mMSSelfLanguage,com.ralnoren.skb.R.id.mMSSelfTextSwitch,com.ralnoren.skb.R.id.mMSSelfTranslateLanguage,com.ralnoren.skb.R.id.mMSShorthandLayout})
    public void onClickView(View view) {
        switch (view.getId()) {
            case com.ralnoren.skb.R.id.mMSSelectSelfTranslateLanguage:
              // The speaker fragment exists only after row index 4 has been opened, hence the null
              // check; its playback is stopped before the screen closes.
              if(fragmentYangShengQi!=null){
                  fragmentYangShengQi.stopMediaplayer();
              }
                finish();
                break;
            case com.ralnoren.skb.R.id.mMSSelectSubtitleShowWay:
                setSelected(0);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
                img8.setVisibility(View.GONE);
                break;
            case com.ralnoren.skb.R.id.mMSSelectSubtitleTextSize:
                setSelected(1);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
                img8.setVisibility(View.GONE);
                break;
            case com.ralnoren.skb.R.id.mMSSelfLanguage:
                setSelected(2);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
                img8.setVisibility(View.GONE);
                break;
            case com.ralnoren.skb.R.id.mMSSelfTextSwitch:
                setSelected(3);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.VISIBLE);
                img7.setVisibility(View.GONE);
                img8.setVisibility(View.GONE);
                break;
            // This case and the next set the indicators before calling setSelected, but the result
            // is the same as in the earlier cases, because setSelected does not touch the images.
            case com.ralnoren.skb.R.id.mMSSelfTranslateLanguage:
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.VISIBLE);
                img8.setVisibility(View.GONE);
                setSelected(4);
                break;
            case com.ralnoren.skb.R.id.mMSShorthandLayout:
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img8.setVisibility(View.VISIBLE);
                img7.setVisibility(View.GONE);
                setSelected(5);
                break;
            default:
                break;
        }

    }

    /**
     * Each fragment stays null until its row is first chosen and is then kept for the life of the
     * activity, so switching rows hides and shows the same instances instead of recreating them.
     */
    private FragmentMaiKeFeng fragmentMaiKeFeng;
    private FragmentNetWork fragmentNetWork;
    private FragmentMeetSet fragmentMeetSet;
    private FragmentYangShengQi fragmentYangShengQi;
    private FragmentFuWuPeiZhi fragmentFuWuPeiZhi;
    private FragmentChangGui fragmentChangGui;
    private FragmentSheXiangTou fragmentSheXiangTou;
    /**
     * Reassigned on every setSelected call and committed there; it is not reused after the commit.
     */
    private FragmentTransaction ftr;

    /**
     * Builds one transaction: it hides all fragments created so far, adds the requested one to
     * cv_captcha on first use, shows it and commits. An index outside 0 to 5 matches no case, so
     * the commit only hides, which leaves the container empty.
     */
    private void setSelected(int i) {
        ftr = getSupportFragmentManager().beginTransaction();
        hideTransaction(ftr);
        switch (i) {
            case 0:
                if (fragmentChangGui == null) {
                    fragmentChangGui = new FragmentChangGui();
                    // The add happens only on the first call for this index; later calls only show
                    // the already added instance, so it is never added twice.
                    ftr.add(com.ralnoren.skb.R.id.cv_captcha, fragmentChangGui);
                }
                ftr.show(fragmentChangGui);
                break;
            case 1:
                if (fragmentMaiKeFeng == null) {
                    fragmentMaiKeFeng = new FragmentMaiKeFeng();
                    ftr.add(com.ralnoren.skb.R.id.cv_captcha, fragmentMaiKeFeng);
                }
                ftr.show(fragmentMaiKeFeng);
                break;
            case 2:
                if (fragmentSheXiangTou == null) {
                    fragmentSheXiangTou = new FragmentSheXiangTou();
                    ftr.add(com.ralnoren.skb.R.id.cv_captcha, fragmentSheXiangTou);
                }
                ftr.show(fragmentSheXiangTou);
                break;
            case 3:
                if (fragmentMeetSet == null) {
                    fragmentMeetSet = new FragmentMeetSet();
                    ftr.add(com.ralnoren.skb.R.id.cv_captcha, fragmentMeetSet);
                }
                ftr.show(fragmentMeetSet);
                break;
            case 4:
                if (fragmentYangShengQi == null) {
                    fragmentYangShengQi = new FragmentYangShengQi();
                    ftr.add(com.ralnoren.skb.R.id.cv_captcha, fragmentYangShengQi);
                }
                ftr.show(fragmentYangShengQi);
                break;

            case 5:
                if (fragmentNetWork == null) {
                    fragmentNetWork = new FragmentNetWork();
                    ftr.add(com.ralnoren.skb.R.id.cv_captcha, fragmentNetWork);
                }
                ftr.show(fragmentNetWork);
                break;
        }
        ftr.commit();
    }

    /**
     * Hides every fragment that has been created so far. Together with the single show in
     * setSelected, this leaves at most one fragment visible after the commit.
     */
    private void hideTransaction(FragmentTransaction ft) {
        if (fragmentChangGui != null) {
            ft.hide(fragmentChangGui);
        }
        if (fragmentSheXiangTou != null) {
            ft.hide(fragmentSheXiangTou);
        }

        if (fragmentMeetSet != null) {
            ft.hide(fragmentMeetSet);
        }
        if (fragmentFuWuPeiZhi != null) {
            ft.hide(fragmentFuWuPeiZhi);
        }
        if (fragmentNetWork != null) {
            ft.hide(fragmentNetWork);
        }
        if (fragmentMaiKeFeng != null) {
            ft.hide(fragmentMaiKeFeng);
        }
        if (fragmentYangShengQi != null) {
            ft.hide(fragmentYangShengQi);
        }

    }

    /**
     * Sizes the views in proportion to the stored screen size, using integer math that multiplies
     * before dividing. On a 1920x1080 display, ll2 gets a top margin of 75 and side margins of
     * 115, each row is 576x118 with a gap of 21 above rows 2 to 6, and the container is 960 wide
     * with a left margin of 134.
     */
    private void initLayout() {
        int width = KHBApplication.getApp().width;
        int height = KHBApplication.getApp().height;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // rl1 spans the full width, and its height follows its content.
        rl1.setLayoutParams(params);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.topMargin = height * 7 / 100;
        params2.leftMargin = width * 6 / 100;
        params2.rightMargin = width * 6 / 100;
        ll2.setLayoutParams(params2);
        int w3 = width * 3 / 10;
        int h3 = height * 11 / 100;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(w3, h3);
        rl3.setLayoutParams(params3);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(w3, h3);
        // height / 50 is a 2% gap, which places rows rl4 to rl8 below the row above them; rl3 has
        // no top margin.
        params4.topMargin = height / 50;
        rl4.setLayoutParams(params4);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(w3, h3);
        params5.topMargin = height / 50;
        rl5.setLayoutParams(params5);
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(w3, h3);
        params6.topMargin = height / 50;
        rl6.setLayoutParams(params6);
        LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(w3, h3);
        params7.topMargin = height / 50;
        rl7.setLayoutParams(params7);
        LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(w3, h3);
        params8.topMargin = height / 50;
        rl8.setLayoutParams(params8);

        // The container takes half the screen width and sits to the right of the rows because of
        // its 7% left margin.
        LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(width / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        params9.leftMargin = width * 7 / 100;
        fragment.setLayoutParams(params9);

    }
}
