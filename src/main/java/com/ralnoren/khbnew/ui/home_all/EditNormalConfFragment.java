/*
 * Builds the form used to schedule a new meeting or class, or to edit an existing meeting, and
 * submits it through ConfPresenter. The "flag" argument picks the create or edit path, and
 * "isModes" switches the labels to class wording and makes create call createclass. Sub-screens
 * for the introduction, repeat cycle, mode and documents open as fragments on tablets or through
 * NextActivity on phones, and they report back through EventBus events whose handlers update the
 * shared fields mTimesOption, mode, mDetailMsg and confdoc. The header's right button reads those
 * fields and the inputs and works out the end time from start plus duration. The presenter then
 * answers through onCreateConfSuccess, onEditConfSuccess or onError.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.bean.CidBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.event.BackAddConfDocEvent;
import com.ralnoren.khbnew.ui.home_all.event.ConfAgainEvent;
import com.ralnoren.khbnew.ui.home_all.event.ConfIntroduceEvent;
import com.ralnoren.khbnew.ui.home_all.event.ConfModeEvent;
import com.ralnoren.khbnew.ui.home_all.event.FinishEvent;
import com.ralnoren.khbnew.ui.meeting_all.event.RefreshConfEvent;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.AppManager;
import com.ralnoren.khbnew.utils.CommonUtils;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.LogUtils;
import com.ralnoren.khbnew.utils.MaxTextLengthFilter;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.CreateConfView;
import com.ralnoren.khbnew.view.conf.EditConfView;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Item.ChooseNormalItemView;
import com.ralnoren.khbnew.widget.Item.NormalItemView;
import com.ralnoren.khbnew.widget.TimeOrOptionSelector.OptionsPickerView;
import com.ralnoren.khbnew.widget.TimeOrOptionSelector.TimePickerView;
import com.ralnoren.skb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both EditConfView and CreateConfView, so this one instance receives the callbacks of
 * the edit presenter and of the create presenter.
 */
public class EditNormalConfFragment extends BaseFragment implements EditConfView, CreateConfView {

    private static final String TAG = "EditNormalConfFragment";
    @BindView(R.id.et_input_content)
    EditText etInputContent;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_conf_time)
    TextView tvConfTime;
    @BindView(R.id.header_view)
    HeaderView headerView;

    @BindView(R.id.ni_conf_details)
    NormalItemView normalItemView;
    @BindView(R.id.open_camera)
    ChooseNormalItemView open_camera;
    @BindView(R.id.open_main_camera)
    ChooseNormalItemView open_main_camera;

    @BindView(R.id.et_main_password)
    EditText etMainPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_doc)
    TextView tvDoc;
    @BindView(R.id.tv_item_again)
    TextView tvItemAgain;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.rl_confdoc)
    RelativeLayout rlConfdoc;

    @BindView(R.id.view_confdoc)
    View viewConfdoc;

    @BindView(R.id.tv_psd_name)
    TextView tvPsdName;
    @BindView(R.id.tv_conf_doc)
    TextView tvConfDoc;
    @BindView(R.id.tv_time_name)
    TextView tvTimeName;
    @BindView(R.id.option_right3)
    ImageView ivOptionRight3;
    @BindView(R.id.tv_mode_name)
    TextView tvModeName;

    /**
     * 0 means create and 1 means edit. It is set in initView, and onRightClick branches on it to
     * choose create/createclass or edit.
     */
    private int mFlag = 0;

    /**
     * Read from the "flag" argument. Only "create" and "details" are handled; any other value
     * leaves the form uninitialised. It must be present, because a switch on a null String throws
     * NullPointerException.
     */
    private String stepFromFlag;
    /**
     * From the "type" argument. 0 gives the schedule title and opens the new meeting's details
     * after creation; any other value gives the video customer service title and posts
     * FinishEvent(1) instead.
     */
    private int type;
    /**
     * Expected to be one of the four keys selectMode handles: freeCamera, mainBroadcast,
     * mainCamera or intercom. It is sent unchanged as the mode parameter on submit.
     */
    private String mode;
    /**
     * True when the form creates a class rather than a meeting. It swaps the labels and default
     * name, locks the mode chooser and routes creation to createclass.
     */
    private boolean isModes;

    /**
     * Both presenters are bound to this fragment. One is used only for edit, the other only for
     * create and createclass.
     */
    private ConfPresenter editConfPresenter;
    private ConfPresenter createConfPresenter;
    private ConfDetailBean.ConfdetailBean confdetailBean;

    /**
     * Labels are indexed by mTimesOption. Their order 0 to 4 must match the repeat codes n, d, w,
     * s and m used in onRightClick and refreshView.
     */
    String[] mTimes = null;
    /**
     * Index into mTimes and the source of the repeat code. Only values 0 to 4 are valid.
     */
    private int mTimesOption = 0;
    private OptionsPickerView pvTimeLongOptions;
    /**
     * Together with mConfMinute this gives the default duration of 1 h 30 min, so without a pick a
     * meeting starting at 10:00 ends at 11:30.
     */
    private int mConfHour = 1;
    private int mConfMinute = 30;        //会议时长
    /**
     * Start time in the string form from TextUtils.getStringTime. On submit it is parsed back with
     * normalParseTime, so every writer must use that same form.
     */
    private String mCurrentConfStartTime = "";
    /**
     * Introduction text. It is filled by ConfIntroduceEvent or by the stored detail, and is sent
     * as-is on submit.
     */
    private String mDetailMsg = "";

    /**
     * Id of the meeting being edited. It is set only on the edit path and passed to edit.
     */
    private String mCurrentCid;
    /**
     * Document ids to attach. On submit it is sent as a Gson JSON array, or as "" when it is null
     * or empty.
     */
    private ArrayList<String> confdoc = new ArrayList<>();

    public EditNormalConfFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_set_conf_fragment, container, false);
        ButterKnife.bind(this, view);
        // Registration here pairs with unregister in onDestroyView, so the event handlers below
        // only run while the view exists.
        EventBus.getDefault().register(this);

        // getArguments() must not be null; each read below dereferences it directly.
        type = getArguments().getInt("type", 0);
        Log.i("sssssss", SpUtils.getSwitches(mContext).getDefaultConfMode());
        isModes = getArguments().getBoolean("isModes", false);
        // When no "mode" argument is given, the mode falls back to the default stored in SpUtils
        // switches.
        mode = getArguments().getString("mode", SpUtils.getSwitches(mContext).getDefaultConfMode());
        stepFromFlag = getArguments().getString("flag");
        mTimes = new String[]{getString(R.string.never_), getString(R.string.every_day),
                getString(R.string.every_week), getString(R.string.every_double_week),
                getString(R.string.every_month)};

        // Keeps the soft keyboard hidden when the form first appears, even though the name field
        // is editable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        editConfPresenter = new ConfPresenter(mContext, this);
        createConfPresenter = new ConfPresenter(mContext, this);

        // Passes 30 as the maximum length to MaxTextLengthFilter for the meeting name field.
        etInputContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(mContext, 30)});

        // Runs last because it reads stepFromFlag, isModes, type and mTimes and needs the bound
        // views.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the views are gone, so handlers never touch unbound views.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confAgain(ConfAgainEvent event) {
        // The option comes back from ConfAgainFragment. It must be within 0 to 4 or the mTimes
        // lookup throws.
        mTimesOption = event.getOption();
        tvItemAgain.setText(mTimes[mTimesOption]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddConfDoc(BackAddConfDocEvent event) {
        // Replaces the list reference rather than merging. A null list is tolerated, because
        // submit checks for null before serialising.
        confdoc=event.getList();
        tvDoc.setText(event.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confMode(ConfModeEvent event) {
        // selectMode resets both camera switches to the new mode's defaults, so any earlier
        // toggles are lost.
        mode = event.getConfMode();
        selectMode(mode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confIntroduce(ConfIntroduceEvent event) {
        // Only stored here; nothing is shown until the text is sent on submit or passed back to
        // the introduction screen.
        mDetailMsg = event.getIntroduce();
    }


    /**
     * 初始化view
     */
    private void initView() {
        switch (stepFromFlag) {
            case "create":
                mFlag = 0;
                // isModes takes precedence. Otherwise type 0 selects the schedule title and any
                // other type selects the video customer service title.
                initHeaderView(isModes ? getString(R.string.create_class_title) : type == 0 ? getString(R.string.schedule_) : getString(R.string.video_customer_service),
                        getString(R.string.complete_));
                initCreateView();
                break;

            case "details":
                //编辑会议
                mFlag = 1;
                initHeaderView(getString(R.string.edit_conf), getString(R.string.save_));
                initEditView();
                break;
        }
    }

    private void initEditView() {
        // The edit path requires a serializable "confdetailBean" argument; its cid and fields fill
        // the form.
        confdetailBean = (ConfDetailBean.ConfdetailBean) getArguments().getSerializable("confdetailBean");
        mCurrentCid = confdetailBean.getCid();
        refreshView(confdetailBean);
    }

    private void initCreateView() {
        if (isModes) {
            // Hides the arrow in class mode, because the ll_confMode click does nothing when
            // isModes is true.
            ivOptionRight3.setVisibility(View.INVISIBLE);
        } else {
            ivOptionRight3.setVisibility(View.VISIBLE);
        }
        Calendar calendar = Calendar.getInstance();
        // A new meeting starts now by default. The time picker later rejects any time at or before
        // the current moment.
        mCurrentConfStartTime = TextUtils.getStringTime(calendar);
        tvTime.setText(TextUtils.getLongTime(calendar));

        // The hint shows the default name. On create, an empty name field submits the nickname
        // plus the same suffix as the name.
        etInputContent.setHint(SpUtils.getUserInfo(mContext).getNickname() + (isModes ? getString(R.string.create_class_name) : getString(R.string.conf_home_for)));
        tvModeName.setText(isModes ? getString(R.string.create_class_modename) : getString(R.string.conf_mode));
        tvConfDoc.setText(isModes ? getString(R.string.create_class_confname) : getString(R.string.conf_doc));
        tvTimeName.setText(isModes ? getString(R.string.create_class_timename) : getString(R.string.conf_time_long));
        tvPsdName.setText(isModes ? getString(R.string.create_class_psdname) : getString(R.string.conf_password));
        normalItemView.setTvName(isModes ? getString(R.string.create_class_introname) : getString(R.string.conf_detail));
        // The hint shows "abcd" because submit sends "abcd" when the main password field is empty.
        etMainPassword.setHint("abcd");
        if (isModes) {
            // Class mode turns on both cameras and keeps them changeable, whatever the mode
            // argument says. The mode label comes from the "name" argument rather than from
            // selectMode.
            open_camera.getmTbtn().setChecked(true);
            open_main_camera.getmTbtn().setChecked(true);
            open_camera.getmTbtn().setEnabled(true);
            open_main_camera.getmTbtn().setEnabled(true);
            tvMode.setText(getArguments().getString("name"));
        } else {
            selectMode(mode);
        }
    }

    private void initHeaderView(String title, String right) {
        // The back arrow appears when editing, on phones, or when the caller passes hasLeft. This
        // matches the conditions under which onLeftClick actually pops.
        if ("details".equals(stepFromFlag) || !APPUtil.isTabletDevice(mContext) || getArguments().getBoolean("hasLeft", false)) {
            headerView.setLeftImage(true);
        }
        headerView.setHeader(title)
                .setRightText(right)
                .setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
                    @Override
                    public void onLeftClick() {
                        if ("details".equals(stepFromFlag)) {
                            //返回
                            FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
                        } else {
                            // On a tablet without hasLeft the form sits in a pane with no arrow,
                            // so the click does nothing.
                            if (!APPUtil.isTabletDevice(mContext) || getArguments().getBoolean("hasLeft", false)) {
                                FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
                            }
                        }
                    }

                    @Override
                    public void onRightClick() {
                        String confName = etInputContent.getText().toString().trim();
                        // The end time is start plus duration, worked out on a Calendar so day
                        // rollover is handled: 23:00 plus 1 h 30 min gives 00:30 the next day.
                        Calendar startCalendar = TextUtils.normalParseTime(mCurrentConfStartTime);
                        String startTime = TextUtils.getStringTime(startCalendar);
                        startCalendar.add(Calendar.HOUR_OF_DAY, mConfHour);
                        startCalendar.add(Calendar.MINUTE, mConfMinute);
                        String endTime = TextUtils.getStringTime(startCalendar);

                        LogUtils.e(startTime + "---" + endTime);
                        String normalPassword = etPassword.getText().toString().trim();
                        // Maps the picker index to the repeat code expected by the presenter. For
                        // example, option 2 sends "w".
                        String repeat = "";
                        switch (mTimesOption) {
                            case 0:
                                repeat = "n";
                                break;
                            case 1:
                                repeat = "d";
                                break;
                            case 2:
                                repeat = "w";
                                break;
                            case 3:
                                repeat = "s";
                                break;
                            case 4:
                                repeat = "m";
                                break;
                        }
                        if (mFlag == 0) {
                            Log.i("svsvsdv", mode);
                            //创建会议
                            if (isModes) {

                                // An empty name becomes the nickname plus the class suffix,
                                // matching the hint. An empty main password becomes "abcd". Each
                                // camera switch is sent as "1" when checked and "0" when not.
                                createConfPresenter.createclass(SpUtils.getToken(mContext), TextUtils.isEmpty(confName) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.create_class_name) : confName, mDetailMsg, startTime, endTime, normalPassword,
                                        !(TextUtils.isEmpty(etMainPassword.getText().toString().trim())) ? etMainPassword.getText().toString().trim() : "abcd", repeat, "0", open_main_camera.getmTbtn().isChecked() ? "1" : "0", open_camera.getmTbtn().isChecked() ? "1" : "0", "0", mode,confdoc==null||confdoc.size()<1?"":new Gson().toJson(confdoc));
                            } else {

                                // Same parameters as createclass, but the default name uses the
                                // meeting suffix.
                                createConfPresenter.create(SpUtils.getToken(mContext), TextUtils.isEmpty(confName) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.conf_home_for) : confName, mDetailMsg, startTime, endTime, normalPassword,
                                        !(TextUtils.isEmpty(etMainPassword.getText().toString().trim())) ? etMainPassword.getText().toString().trim() : "abcd", repeat, "0", open_main_camera.getmTbtn().isChecked() ? "1" : "0", open_camera.getmTbtn().isChecked() ? "1" : "0", "0", mode,confdoc==null||confdoc.size()<1?"":new Gson().toJson(confdoc));
                            }
                        } else {
                            //编辑会议

                            String mainPassword = etMainPassword.getText().toString().trim();
                            // On edit the hint holds the stored name from refreshView, so leaving
                            // the field blank keeps the existing name. Only an empty hint falls
                            // through to the nickname default below.
                            if (TextUtils.isEmpty(confName)) {
                                confName = etInputContent.getHint().toString().trim();
                            }
                            // Unlike create, edit also passes mCurrentCid to identify the meeting
                            // being changed.
                            editConfPresenter.edit(SpUtils.getToken(mContext), TextUtils.isEmpty(confName) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.conf_home_for) : confName, mDetailMsg, startTime, endTime, normalPassword,
                                    TextUtils.isEmpty(mainPassword.trim()) ? "abcd" : mainPassword.trim(),
                                    repeat, mCurrentCid, "0", open_main_camera.getmTbtn().isChecked() ? "1" : "0", open_camera.getmTbtn().isChecked() ? "1" : "0", "0",
                                    mode,
                                    confdoc==null||confdoc.size()<1?"":new Gson().toJson(confdoc));
                        }
                    }
                });

    }


    /**
     * Each sub-screen opens as a fragment in the HomeAllFragment.id container on tablets, or as
     * NextActivity with a "tag" naming the fragment on phones. Their results come back through the
     * EventBus handlers above.
     */
    @OnClick({R.id.ni_conf_details, R.id.ll_time_long, R.id.rl_item_again, R.id.ll_confMode, R.id.rl_confdoc, R.id.rl_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ni_conf_details:
                //选择会议说明
                Bundle bundle = new Bundle();
                // Passes the current introduction so the editor starts from it, and passes isModes
                // so it can use the class wording.
                bundle.putString("msg", mDetailMsg);
                bundle.putBoolean("isModes", isModes);
                bundle.putString("flag", "conf");
                if (APPUtil.isTabletDevice(mContext)) {
                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfIntroduceFragment.class, HomeAllFragment.id, bundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("tag", "ConfIntroduceFragment");
                    startActivity(intent);
                }
                break;
            case R.id.rl_item_again://重复周期
                //重复周期
                if (APPUtil.isTabletDevice(mContext)) {
                    Bundle againBundle = new Bundle();
                    // Passes the current index so the repeat screen can preselect it.
                    againBundle.putInt("option", mTimesOption);
                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfAgainFragment.class, HomeAllFragment.id, againBundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    Bundle againBundle = new Bundle();
                    againBundle.putInt("option", mTimesOption);
                    intent.putExtras(againBundle);
                    intent.putExtra("tag", "ConfAgainFragment");
                    startActivity(intent);
                }
                break;
            case R.id.ll_confMode:
                // In class mode the mode is fixed, so this click is ignored.
                if (!isModes) {
                    //会议模式
                    if (APPUtil.isTabletDevice(mContext)) {
                        Bundle modeBundle = new Bundle();
                        modeBundle.putString("confMode", mode);
                        FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfModeFragment.class, HomeAllFragment.id, modeBundle);

                    } else {
                        Intent intent = new Intent(mContext, NextActivity.class);
                        Bundle modeBundle = new Bundle();
                        modeBundle.putString("confMode", mode);
                        intent.putExtras(modeBundle);
                        intent.putExtra("tag", "ConfModeFragment");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_start_time:
                //开始时间
                textSelector();
                break;
            case R.id.ll_time_long:
                //开会时长

                popupTimeLong();

                break;
            case R.id.rl_confdoc:
                //会议文档
                if (APPUtil.isTabletDevice(mContext)) {
                    Bundle docBundle = new Bundle();
                    // Passes the current document ids so the chooser starts with them selected.
                    docBundle.putStringArrayList("confdoc", confdoc);

                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), AddConfDocFragment.class, HomeAllFragment.id, docBundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    Bundle docBundle = new Bundle();
                    docBundle.putStringArrayList("confdoc", confdoc);

                    intent.putExtras(docBundle);
                    intent.putExtra("tag", "AddConfDocFragment");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 选择开始时间
     */
    private void textSelector() {
        // The picker allows any minute from now up to one year ahead, and it opens at the current
        // time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR, +1);
        TimePickerView pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调

            // A time at or before now shows a toast and returns, so the previous start time stays
            // in effect.
            if (date.getTime() <= (new Date().getTime())) {
                ToastUtils.showShort(mContext, getString(R.string.choose_time_must_big_than_current));
                return;
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            mCurrentConfStartTime = TextUtils.getStringTime(cal);
            // Displays the time by parsing the stored string back, so the label always matches
            // what will be submitted.
            tvTime.setText(TextUtils.getLongTime(TextUtils.normalParseTime(mCurrentConfStartTime)));
            LogUtils.e(mCurrentConfStartTime);

        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.certain_))//确认按钮文字
                .setContentSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))//滚轮文字大小
                .setTitleSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size))) //标题文字大小
                .setSubCalSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_small_size)))//确定和取消文字大小
                .setTitleText(getString(R.string.start_time))//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.largeTextColor))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.mainColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.mainColor))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.pickerview_bg_topbar))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.backgroundColorNormal))//滚轮背景颜色
                .setDate(selectedDate)//默认选中系统当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel(getString(R.string.year_), getString(R.string.month_), getString(R.string.day_), getString(R.string.hour_), getString(R.string.minutes_), "")//年月日时分的标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 选择时长
     */
    private void popupTimeLong() {
        // Hour wheel from 0 to 23; the chosen index equals the hour count.
        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            options1Items.add(i + "小时");
        }
        // Minute wheel with five entries, 0, 15, 30, 45 and 60, so the minute value is the index
        // times 15.
        List<String> options2Items = new ArrayList<>();
        for (int i = 0; i < 65; i += 15) {
            options2Items.add(i + "分钟");
        }

        // A null third list leaves the picker with only the hour and minute wheels.
        List<String> options3Items = null;
        pvTimeLongOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // A 0 h 0 min choice shows an error toast and leaves the duration unchanged.
                if (options1 == 0 && options2 == 0) {
                    ToastUtils.showShort(mContext, getString(R.string.set_time_error));
                } else {
                    // For example, indexes 2 and 3 give 2 h and 45 min, shown as "2小时45分钟". Index
                    // 4 adds 60 min, so 1 h with index 4 ends two hours after the start.
                    mConfHour = options1;
                    mConfMinute = options2 * 15;
                    if (options1 == 0) {
                        tvConfTime.setText((mConfMinute) + "分钟");
                    } else if (options2 == 0) {
                        tvConfTime.setText(options1 + "小时");
                    } else {
                        tvConfTime.setText(options1 + "小时" + (mConfMinute) + "分钟");
                    }
                }

            }
        }).setTitleText(isModes ? getString(R.string.create_class_timename) : getString(R.string.conf_time_long))
                .setContentTextSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))//设置滚轮文字大小
                .setTitleSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))//标题文字大小
                .setSubCalSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_center_size)))//确定和取消文字大小
                .isDialog(false)//是否显示为对话框样式
                .build();

        // The lists are set after build and before show, so the wheels have their items when the
        // picker appears.
        pvTimeLongOptions.setNPicker(options1Items, options2Items, options3Items);
        pvTimeLongOptions.show(); //弹出自定义筛选器

    }

    /**
     * 编辑会议
     *
     * @param bean
     */
    private void refreshView(ConfDetailBean.ConfdetailBean bean) {
        // The stored name is set as the hint, not the text. Submit falls back to the hint when the
        // field is left blank.
        etInputContent.setHint(bean.getName());

        tvTime.setText(TextUtils.getLongTime(TextUtils.normalParseTime(bean.getStartTime())));
        // The difference is treated as milliseconds. For example, 5,400,000 gives hour 1 and
        // minute 30, and the minute part is taken modulo 60.
        long time = TextUtils.compareTime(bean.getStartTime(), bean.getStopTime());
        mConfHour = (int) (time / 3600000);
        mConfMinute = (int) (time / 60000 % 60);
        String confTime = TextUtils.getHM(time);
        tvConfTime.setText(confTime);

        // A repeat code other than these five leaves mTimesOption at its previous value, which
        // starts at 0.
        switch (bean.getRepeat()) {
            case "n":
                mTimesOption = 0;
                break;
            case "d":
                mTimesOption = 1;
                break;
            case "w":
                mTimesOption = 2;
                break;
            case "s":
                mTimesOption = 3;
                break;
            case "m":
                mTimesOption = 4;
                break;
        }
        tvItemAgain.setText(mTimes[mTimesOption]);

        etMainPassword.setText(bean.getMainPassword());
        etPassword.setText(bean.getNormalPassword());
        mDetailMsg = bean.getDetail();

        // The stored mode is applied first: it sets which switches can change, and the stored
        // video flags below then set them.
        mode = bean.getConfMode();
        selectMode(mode);
        if (bean.getParticipantVideo() == 1) {
            open_camera.getmTbtn().setChecked(true);
        } else {
            open_camera.getmTbtn().setChecked(false);
        }
        if (bean.getMainVideo() == 1) {
            open_main_camera.getmTbtn().setChecked(true);
        } else {
            open_main_camera.getmTbtn().setChecked(false);
        }

        // Document names are joined with commas for display, and their ids are appended to confdoc
        // as strings so an unchanged document set is sent back on save.
        List<ConfDetailBean.ConfdetailBean.ConfdocListBean> confdocList = bean.getConfdocList();
        if (confdocList != null && confdocList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < confdocList.size(); i++) {
                if (i == confdocList.size() - 1) {
                    sb.append(confdocList.get(i).getNameX());
                } else {
                    sb.append(confdocList.get(i).getNameX()).append(",");
                }
                confdoc.add(confdocList.get(i).getDocId() + "");
            }
            tvDoc.setText(sb.toString());
        }
        // Keeps the stored start string as-is. Submit parses it with normalParseTime, so the
        // server's format must match what that parser reads.
        mCurrentConfStartTime = bean.getStartTime();
    }

    /**
     * Sets both camera switches for a mode. freeCamera turns both on and changeable; mainBroadcast
     * and mainCamera keep only the main camera on and changeable; intercom turns both off and
     * locks them. An unknown key leaves the switches and label unchanged.
     */
    private void selectMode(String confMode) {
        switch (confMode) {
            case "freeCamera":
                open_camera.getmTbtn().setChecked(true);
                open_main_camera.getmTbtn().setChecked(true);
                open_camera.getmTbtn().setEnabled(true);
                open_main_camera.getmTbtn().setEnabled(true);
                tvMode.setText(getString(R.string.freeCamera));
                break;
            case "mainBroadcast":
                open_camera.getmTbtn().setChecked(false);
                open_main_camera.getmTbtn().setChecked(true);
                open_camera.getmTbtn().setEnabled(false);
                open_main_camera.getmTbtn().setEnabled(true);
                tvMode.setText(getString(R.string.mainBroadcast));
                break;
            case "mainCamera":
                open_camera.getmTbtn().setChecked(false);
                open_main_camera.getmTbtn().setChecked(true);
                open_camera.getmTbtn().setEnabled(false);
                open_main_camera.getmTbtn().setEnabled(true);
                tvMode.setText(getString(R.string.mainCamera));

                break;
            case "intercom":
                open_camera.getmTbtn().setChecked(false);
                open_main_camera.getmTbtn().setChecked(false);
                open_camera.getmTbtn().setEnabled(false);
                open_main_camera.getmTbtn().setEnabled(false);
                tvMode.setText(getString(R.string.intercom));
                break;
        }
    }

    /**
     * 编辑会议成功
     *
     * @param message
     */
    @Override
    public void onEditConfSuccess(String message) {
        ToastUtils.showShort(mContext, getString(R.string.change_success));
        // RefreshConfEvent lets subscribed meeting lists reload before this screen is popped.
        EventBus.getDefault().post(new RefreshConfEvent());
        FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
    }

    /**
     * 错误提示
     *
     * @param message
     */
    @Override
    public void onError(String message) {
        // Shared by both presenters, so a failed create or edit shows the server message and the
        // form stays open for another try.
        ToastUtils.showErrorStatus(mContext, message);
    }


    /**
     * 创建会议成功
     */
    @Override
    public void onCreateConfSuccess(CidBean cid) {
        ToastUtils.showShort(mContext, getString(R.string.create_conf_success));
        // For type 0 the new meeting's details open with its cid. Any other type posts
        // FinishEvent(1) for its subscribers to handle.
        if (type == 0) {
            if ("create".equals(stepFromFlag)) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid.getData().getCid());
                bundle.putBoolean("isModes", isModes);
                if (APPUtil.isTabletDevice(mContext)) {
                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfListDetailsFragment.class, HomeAllFragment.id, bundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("tag", "ConfListDetailsFragment");
                    startActivity(intent);
                    // On phones the hosting activity is finished after launching the details, so
                    // back does not return to this form.
                    AppManager.getAppManager().finishActivity();
                }
            }
        } else {
            EventBus.getDefault().post(new FinishEvent(1));
        }
    }

}
