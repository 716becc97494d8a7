/*
 * Builds a form that schedules a new conference or class, or edits an existing conference,
 * depending on the "flag" argument. In edit mode it pre-fills the fields from a detail bean.
 * Sub-screens for repeat, introduction, mode and documents open as fragments on tablets or through
 * NextActivity on phones. Their results come back as EventBus events, and the subscribers write
 * them into shared fields (mTimesOption, mDetailMsg, mode, confdoc). The header's right button
 * reads those fields plus the start time and length, then calls create, createclass or edit on a
 * ConfPresenter. The presenter answers through onCreateConfSuccess, onEditConfSuccess or onError.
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
import com.ralnoren.khbnew.widget.Item.NormalButton;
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

// 修改会议信息(新标准化会议)
public class EditNonNormalConfFragment extends BaseFragment implements EditConfView, CreateConfView {
	private static final String TAG = "EditNormalConfFragment";

	@BindView(R.id.header_view)
	HeaderView headerView;
	@BindView(R.id.ni_conf_details)
	NormalItemView normalItemView;
	@BindView(R.id.rl_confdoc) RelativeLayout rlConfdoc;
	@BindView(R.id.view_confdoc) View viewConfdoc;
	@BindView(R.id.open_camera) ChooseNormalItemView open_camera;
	@BindView(R.id.et_input_content)
	EditText etInputContent;
	@BindView(R.id.et_password)
	EditText etPassword;
	@BindView(R.id.tv_mode)
	TextView tvMode;
	@BindView(R.id.tv_conf_time)
	TextView tvConfTime;
	@BindView(R.id.tv_doc)
	TextView tvDoc;
	@BindView(R.id.tv_item_again)
	TextView tvItemAgain;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.option_right3)
	ImageView ivOptionRight3;
	@BindView(R.id.btn_next)
	NormalButton btnNext;
	/**
	 * ll1 and ll2 are two pages of the form: btnNext's listener hides ll1 and shows ll2, and
	 * onBackPressed reverses that.
	 */
	@BindView(R.id.ll_1)
    public View ll1;
	@BindView(R.id.ll_2)
	View ll2;
	@BindView(R.id.et_main_password) EditText etMainPassword;
	@BindView(R.id.open_main_camera) ChooseNormalItemView open_main_camera;
	@BindView(R.id.tv_mode_name)
	TextView tvModeName;
	@BindView(R.id.tv_conf_doc)
	TextView tvConfDoc;
	@BindView(R.id.tv_time_name)
	TextView tvTimeName;
	@BindView(R.id.tv_psd_name)
	TextView tvPsdName;
	/**
	 * 0 means create and 1 means edit; set by initView and read by onRightClick to choose between
	 * the create calls and edit.
	 */
	private int mFlag = 0;
	private OptionsPickerView pvTimeLongOptions;
	/**
	 * Repeat labels in the same order as mTimesOption and the repeat letters n, d, w, s, m, so an
	 * option index doubles as an array index.
	 */
	String[] mTimes = null;
	private int mTimesOption = 0;
	/**
	 * The default length is 1 hour 30 minutes; onRightClick adds hour and minute to the start to
	 * get the end, so a 09:00 start ends at 10:30.
	 */
	private int mConfHour = 1;
	private int mConfMinute = 30;
	/**
	 * Set only in the edit flow from the detail bean; passed to edit so the server knows which
	 * conference to change.
	 */
	private String mCurrentCid;
	/**
	 * Holds the start time in the TextUtils.getStringTime format; onRightClick parses it back, so
	 * every writer must use that format.
	 */
	private String mCurrentConfStartTime = "";
	/**
	 * Introduction text, filled from ConfIntroduceEvent or from the stored detail; sent unchanged,
	 * even when empty.
	 */
	private String mDetailMsg = "";
	private int type;//判断当前标准化类型
	/**
	 * Both presenters are built with this fragment as their view, which is why it implements both
	 * EditConfView and CreateConfView.
	 */
	private ConfPresenter editConfPresenter;
	private ConfPresenter createConfPresenter;
	/**
	 * mode is a mode key such as those handled in selectMode; it defaults to the saved default
	 * mode and is sent with every create or edit.
	 */
	private String mode, stepFromFlag;
	private boolean isModes;//false为标准化，true为自定义
	/**
	 * Header text taken from the arguments and applied by initHeaderView.
	 */
	private String headName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_set_conf_fragment_vymeetcontent, container, false);
		ButterKnife.bind(this, view);
		// Registered here and unregistered in onDestroyView, so events from sub-screens are only
		// received while the bound views exist.
		EventBus.getDefault().register(this);
		// getArguments() must not be null: every read below and in initView, initEditView and
		// initHeaderView depends on it.
		type = getArguments().getInt("type" , 0);
		Log.i("sssssss" , SpUtils.getSwitches(mContext).getDefaultConfMode());
		isModes = getArguments().getBoolean("isModes" , false);
		mode = getArguments().getString("mode" , SpUtils.getSwitches(mContext).getDefaultConfMode());
		stepFromFlag = getArguments().getString("flag");
		headName = getArguments().getString("headName");
		// Built before initView because refreshView indexes into it with the stored repeat option.
		mTimes = new String[]{getString(R.string.never_), getString(R.string.every_day), getString(R.string.every_week), getString(R.string.every_double_week), getString(R.string.every_month)};
		// Keeps the soft keyboard hidden when the form opens, rather than popping up for the name
		// field.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		editConfPresenter = new ConfPresenter(mContext, this);
		createConfPresenter = new ConfPresenter(mContext, this);
		// setFilters replaces any filters from the layout, leaving MaxTextLengthFilter with the
		// value 30 as the name field's only filter.
		etInputContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(mContext, 30)});
		// Runs last because the create and edit set-up both read the arguments, presenters and
		// mTimes prepared above.
		initView();
		return view;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Without this the bus would keep the fragment and call subscribers that touch views whose
		// layout is gone.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * The option comes from the repeat picker and is used as an index into mTimes, so it must stay
	 * within 0 to 4.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void confAgain(ConfAgainEvent event) {
		mTimesOption = event.getOption();
		tvItemAgain.setText(mTimes[mTimesOption]);
	}

	//超级会议添加文档
	private ArrayList<String> confdoc = new ArrayList<> () ;

	/**
	 * Replaces the whole document id list with the picker's list, rather than merging, and shows
	 * the picker's summary name.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAddConfDoc(BackAddConfDocEvent event){
		confdoc = event.getList();
		tvDoc.setText(event.getName());
	}

	/**
	 * Re-applies the mode so the camera switches and the mode label match the newly chosen mode.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void confMode(ConfModeEvent event) {
		mode = event.getConfMode();
		selectMode(mode);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void confIntroduce(ConfIntroduceEvent event) {
		mDetailMsg =event.getIntroduce();
	}

	/**
	 * stepFromFlag must be non-null; "create" and "details" are the only values that set mFlag and
	 * the header, and any other value leaves mFlag at 0 with no header set-up.
	 */
	private void initView() {
		btnNext.setVisibility(View.GONE);
		switch (stepFromFlag) {
			case "create"://创建会议
				mFlag = 0;
				// The right-button text is "complete" when creating and "save" when editing.
				initHeaderView(isModes ? getString(R.string.create_class_title) : type == 0 ? getString(R.string.schedule_) : getString(R.string.video_customer_service), getString(R.string.complete_));
				initCreateView();
				break;
			case "details"://修改会议
				mFlag = 1;
				initHeaderView(getString(R.string.edit_conf), getString(R.string.save_));
				initEditView();
				break;
		}
	}
	private void initEditView() {
		// The edit flow needs a serializable detail bean under "confdetailBean"; its cid is kept
		// for the later edit call.
		ConfDetailBean.ConfdetailBean confdetailBean = (ConfDetailBean.ConfdetailBean) getArguments().getSerializable("confdetailBean");
		mCurrentCid = confdetailBean.getCid();
		refreshView(confdetailBean);
	}

	private void initCreateView() {
		// The arrow beside the mode row is hidden for classes because onViewClicked opens the mode
		// picker only when isModes is false.
		if (isModes){
			ivOptionRight3.setVisibility(View.INVISIBLE);
		} else {
			ivOptionRight3.setVisibility(View.VISIBLE);
		}
		Calendar calendar = Calendar.getInstance();
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll1.setVisibility(View.GONE);
				ll2.setVisibility(View.VISIBLE);
			}
		});
		// The string form is what gets sent, and the long form is what the user sees; both come
		// from the current time.
		mCurrentConfStartTime = TextUtils.getStringTime(calendar);
		tvTime.setText(TextUtils.getLongTime(calendar));
		// The hint is nickname plus a suffix; onRightClick builds the same string as the fallback
		// name when the field is left blank.
		etInputContent.setHint(SpUtils.getUserInfo(mContext).getNickname() + (isModes ? getString(R.string.create_class_name) : getString(R.string.conf_home_for)));
		tvModeName.setText(isModes ? getString(R.string.create_class_modename) : getString(R.string.conf_mode));
		tvConfDoc.setText(isModes ? getString(R.string.create_class_confname) : getString(R.string.conf_doc));
		tvTimeName.setText(isModes ? getString(R.string.create_class_timename) : getString(R.string.conf_time_long));
		tvPsdName.setText(isModes ? getString(R.string.create_class_psdname) : getString(R.string.conf_password));
		normalItemView.setTvName(isModes ? getString(R.string.create_class_introname) : getString(R.string.conf_detail));
		etMainPassword.setHint("abcd");
		// A class turns on both camera switches and leaves them editable, and shows the "name"
		// argument as its mode label instead of going through selectMode.
		if (isModes){
			open_camera.getmTbtn().setChecked(true);
			open_main_camera.getmTbtn().setChecked(true);
			open_camera.getmTbtn().setEnabled(true);
			open_main_camera.getmTbtn().setEnabled(true);
			tvMode.setText(getArguments().getString("name"));
		} else {
			selectMode(mode);
		}
	}

	/**
	 * Returns true when the press was used to go back from the second page to the first, and false
	 * when the caller should handle it.
	 */
	public boolean onBackPressed() {
		if (ll1.getVisibility() == View.GONE){
			ll1.setVisibility(View.VISIBLE);
			ll2.setVisibility(View.GONE);
			return true;
		}
		return false;
	}

	private void initHeaderView(String headText, String okText) {
		// The back image shows when editing, on phones, or when "hasLeft" is set; onLeftClick
		// checks the same condition, so a tablet pane without the image ignores left taps.
		if ("details".equals(stepFromFlag) || !APPUtil.isTabletDevice(mContext) || getArguments().getBoolean("hasLeft" , false)) {
			headerView.setLeftImage(true);
		}
		headerView.setHeader(headName)
				.setRightText(okText).setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
			@Override
			public void onLeftClick() {
				if ("details".equals(stepFromFlag) || !APPUtil.isTabletDevice(mContext) ||  getArguments().getBoolean("hasLeft" , false)) {
					FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
				}
			}

			@Override
			public void onRightClick() {
				String confName = etInputContent.getText().toString().trim();
				// Parsing and re-formatting gives the start in the send format even when it was
				// stored from the detail bean.
				Calendar calendar = TextUtils.normalParseTime(mCurrentConfStartTime);
				String currentConfStartTime = TextUtils.getStringTime(calendar);

				// Calendar.add carries into the next day, so a 23:30 start with 1 hour 30 minutes
				// ends at 01:00 the following day.
				calendar.add(Calendar.HOUR_OF_DAY, mConfHour);
				calendar.add(Calendar.MINUTE, mConfMinute);
				String currentConfEndTime = TextUtils.getStringTime(calendar);
				LogUtils.e(currentConfStartTime + "---" + currentConfEndTime);
				String password = etPassword.getText().toString().trim();
				// Maps the option index to the repeat letter; refreshView performs the reverse
				// mapping, so the two tables must stay in step.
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
					default:
						break;
				}
				// Creating: a class goes through createclass and returns, so create is not also
				// called; otherwise a conference is created.
				if (mFlag == 0) {
					Log.i("svsvsdv" , mode);
					if (isModes){
						// A blank main password falls back to the same literal used as its hint.
						// Switches are sent as "1" or "0". Document ids go as a JSON array, or ""
						// when there are none.
						createConfPresenter.createclass(
								SpUtils.getToken(mContext),
								TextUtils.isEmpty(confName) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.create_class_name) : confName,
								mDetailMsg,
								currentConfStartTime,
								currentConfEndTime,
								password,
								TextUtils.isEmpty(etMainPassword.getText().toString().trim()) ? "abcd" : etMainPassword.getText().toString().trim(),
								repeat,
								"0",
								open_main_camera.getmTbtn().isChecked()?"1":"0",
								open_camera.getmTbtn().isChecked()?"1":"0",
								"0",
								mode,
								confdoc != null && confdoc.size() > 0 ? new Gson().toJson(confdoc) : "");
						return;
					}
					createConfPresenter.create(
							SpUtils.getToken(mContext),
							TextUtils.isEmpty(confName) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.conf_home_for) : confName,
							mDetailMsg,
							currentConfStartTime,
							currentConfEndTime,
							password,
							TextUtils.isEmpty(etMainPassword.getText().toString().trim()) ? "abcd" : etMainPassword.getText().toString().trim(),
							repeat,
							"0",
							open_main_camera.getmTbtn().isChecked()?"1":"0",
							open_camera.getmTbtn().isChecked()?"1":"0",
							"0",
							mode,
							confdoc != null && confdoc.size() > 0 ? new Gson().toJson(confdoc) : "");
				} else {
					// A blank name falls back to the hint, which refreshView set to the stored
					// name, so leaving the field empty keeps the existing name.
					if (TextUtils.isEmpty(confName)) {
						confName = etInputContent.getHint().toString().trim();
					}
					// Edit takes the same fields as create plus mCurrentCid in its own position in
					// the argument list.
					editConfPresenter.edit(
							SpUtils.getToken(mContext),
							TextUtils.isEmpty(confName) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.conf_home_for) : confName,
							mDetailMsg,
							currentConfStartTime,
							currentConfEndTime,
							password,
							TextUtils.isEmpty(etMainPassword.getText().toString().trim()) ? "abcd" : etMainPassword.getText().toString().trim(),
							repeat,
							mCurrentCid,
							"0",
							open_main_camera.getmTbtn().isChecked()?"1":"0",
							open_camera.getmTbtn().isChecked()?"1":"0",
							"0",
							mode,
							confdoc != null && confdoc.size() > 0 ? new Gson().toJson(confdoc) : "");
				}
			}
		});
	}

	/**
	 * Each sub-screen is added into HomeAllFragment.id on tablets or opened in NextActivity on
	 * phones, with "tag" naming the fragment; results come back through the event subscribers.
	 */
	@OnClick({R.id.rl_start_time, R.id.ll_time_long, R.id.rl_item_again, R.id.ni_conf_details , R.id.ll_confMode , R.id.rl_confdoc})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_start_time://时间
				textSelector();
				break;
			case R.id.ll_time_long://会议时长
				popupTimeLong();
				break;
			case R.id.rl_item_again://重复
				if (APPUtil.isTabletDevice(mContext)) {
					Bundle bundle = new Bundle();
					// Passes the current repeat option so the picker opens on the present choice.
					bundle.putInt("option", mTimesOption);
					FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfAgainFragment.class, HomeAllFragment.id, bundle);
				} else {
					Intent intent = new Intent(mContext, NextActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("option", mTimesOption);
					intent.putExtras(bundle);
					intent.putExtra("tag", "ConfAgainFragment");
					startActivity(intent);
				}
				break;
			case R.id.ni_conf_details:
				if (APPUtil.isTabletDevice(mContext)) {
					Bundle bundle = new Bundle();
					// The introduction screen gets the current text and isModes, so it can show
					// class or conference wording.
					bundle.putString("msg", mDetailMsg);
					bundle.putBoolean("isModes", isModes);
					bundle.putString("flag", "conf");
					FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfIntroduceFragment.class, HomeAllFragment.id, bundle);
				} else {
					Intent intent = new Intent(mContext, NextActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("msg", mDetailMsg);
					bundle.putBoolean("isModes", isModes);
					bundle.putString("flag", "conf");
					intent.putExtras(bundle);
					intent.putExtra("tag", "ConfIntroduceFragment");
					startActivity(intent);
				}
				break;
			case R.id.ll_confMode:
				// For classes the mode row does nothing, matching the hidden arrow set in
				// initCreateView.
				if (!isModes){
					if (APPUtil.isTabletDevice(mContext)) {
						Bundle bundle = new Bundle();
						bundle.putString("confMode" , mode);
						FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfModeFragment.class, HomeAllFragment.id, bundle);
					} else {
						Intent intent = new Intent(mContext, NextActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("confMode" , mode);
						intent.putExtras(bundle);
						intent.putExtra("tag", "ConfModeFragment");
						startActivity(intent);
					}
				}
				break;
			case R.id.rl_confdoc:
				if (APPUtil.isTabletDevice(mContext)) {
					Bundle bundle = new Bundle();
					// The current id list is passed so the document picker starts from what is
					// already selected.
					bundle.putStringArrayList("confdoc" , confdoc);
					FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), AddConfDocFragment.class, HomeAllFragment.id, bundle);
				} else {
					Intent intent = new Intent(mContext, NextActivity.class);
					Bundle bundle = new Bundle();
					bundle.putStringArrayList("confdoc" , confdoc);
					intent.putExtras(bundle);
					intent.putExtra("tag", "AddConfDocFragment");
					startActivity(intent);
				}
				break;
		}
	}

	/**
	 * Lets the user pick year to minute (seconds are off) between now and one year ahead, starting
	 * from the current time.
	 */
	private void textSelector() {
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.setTime(new Date());
		Calendar endDate = Calendar.getInstance();
		endDate.setTime(new Date());
		endDate.add(Calendar.YEAR, 1);
		TimePickerView pvTime = new TimePickerView.Builder(mContext, (date, v) -> {
			// A time not later than now is refused with a toast, and the previous start time
			// stays.
			if (date.getTime() <= new Date().getTime()){
				ToastUtils.showShort(mContext,getString(R.string.choose_time_must_big_than_current));
				return;
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			String newDate = TextUtils.getStringTime(calendar);
			mCurrentConfStartTime = newDate;
			// The display text is rebuilt from the stored string, the same path that refreshView
			// uses for stored times.
			tvTime.setText(TextUtils.getLongTime(TextUtils.normalParseTime(newDate)));
			LogUtils.e(newDate);
		})
				.setType(new boolean[]{true, true, true, true, true, false})
				.setCancelText(getString(R.string.cancel))
				.setSubmitText(getString(R.string.certain_))
				.setContentSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))
				.setTitleSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))
				.setSubCalSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_small_size)))
				.setTitleText(getString(R.string.start_time))
				.setOutSideCancelable(true)
				.isCyclic(false)
				.setTitleColor(getResources().getColor(R.color.largeTextColor))
				.setSubmitColor(getResources().getColor(R.color.mainColor))
				.setCancelColor(getResources().getColor(R.color.mainColor))
				.setTitleBgColor(getResources().getColor(R.color.pickerview_bg_topbar))
				.setBgColor(getResources().getColor(R.color.backgroundColorNormal))
				.setDate(selectedDate)
				.setRangDate(startDate, endDate)
				.setLabel(getString(R.string.year_), getString(R.string.month_), getString(R.string.day_), getString(R.string.hour_), getString(R.string.minutes_), "")
				.isCenterLabel(false)
				.isDialog(false).build();
		pvTime.show();
	}

	private void popupTimeLong() {
		List<String> options1Items = new ArrayList<>();
		// Hour wheel entries run from 0 to 23.
		for (int i = 0; i < 24; i++) {
			options1Items.add(i + "小时");
		}
		List<String> options2Items = new ArrayList<>();
		// Minute wheel entries step by 15 while below 65, giving five entries, 0 to 60.
		for (int i = 0; i < 65; i += 15) {
			options2Items.add(i + "分钟");
		}
		pvTimeLongOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// A 0 hour 0 minute pick is refused and keeps the length and its label.
				if (options1 == 0 && options2 == 0) {
					ToastUtils.showShort(mContext, getString(R.string.set_time_error));
				} else {
					// Picking hour 2 and minute index 1 stores 2 hours 15 minutes and shows
					// "2小时15分钟".
					mConfHour = options1;
					// Options run 0, 15, 30, 45, 60, so index 3 gives 45 minutes and index 4 gives 60.
					mConfMinute = options2 * 15;
					// With no hours only minutes are shown, so hour 0 with index 4 shows "60分钟";
					// with index 0 only hours are shown.
					if (options1 == 0){
						tvConfTime.setText(mConfMinute + "分钟");
					} else if (options2 == 0) {
						tvConfTime.setText(options1 + "小时");
					} else {
						tvConfTime.setText(options1 + "小时" + mConfMinute + "分钟");
					}

				}
			}
		}).setTitleText(isModes ? getString(R.string.create_class_timename) : getString(R.string.conf_time_long))
				.setContentTextSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))
				.setTitleSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_large_size)))
				.setSubCalSize(CommonUtils.px2sp(mContext, getResources().getDimensionPixelSize(R.dimen.text_center_size)))
				.isDialog(false)
				.build();
		// Two independent wheels, hours and minutes; the third list is null, so there is no third
		// wheel.
		pvTimeLongOptions.setNPicker(options1Items, options2Items, null);
		pvTimeLongOptions.show();
	}

	private void refreshView(ConfDetailBean.ConfdetailBean confdetailBean) {
		// The stored name goes into the hint rather than the text, which is what lets onRightClick
		// fall back to it on a blank field.
		etInputContent.setHint(confdetailBean.getName());
		tvTime.setText(TextUtils.getLongTime(TextUtils.normalParseTime(confdetailBean.getStartTime())));
		// The difference is treated as milliseconds: 5,400,000 gives hour 1 and minute 30.
		long confTime = TextUtils.compareTime(confdetailBean.getStartTime(), confdetailBean.getStopTime());
		mConfHour = (int) (confTime / 3600000);
		mConfMinute = (int) (confTime / 60000 % 60);
		tvConfTime.setText(TextUtils.getHM(confTime));

		String repeat = confdetailBean.getRepeat();
		// A letter outside n, d, w, s, m leaves mTimesOption as it was, which is 0 on a fresh
		// fragment.
		switch (repeat) {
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
		// Both passwords are shown as text, so saving without changes resends the stored values.
		etMainPassword.setText(confdetailBean.getMainPassword());
		etPassword.setText(confdetailBean.getNormalPassword());
		mDetailMsg = confdetailBean.getDetail();
		// The stored mode is applied first: it sets which switches can change, and the stored
		// video flags below then set them.
		mode = confdetailBean.getConfMode();
		selectMode(mode);
		// Only the value 1 turns the participant camera switch on; any other value turns it off.
		if (confdetailBean.getParticipantVideo() == 1)
			open_camera.getmTbtn().setChecked(true);
		else{
			open_camera.getmTbtn().setChecked(false);
		}
		if (confdetailBean.getMainVideo() == 1)
			open_main_camera.getmTbtn().setChecked(true);
		else
			open_main_camera.getmTbtn().setChecked(false);
		// Names are joined with commas for display, for example "a,b"; each doc id is appended to
		// confdoc as a string.
		List<ConfDetailBean.ConfdetailBean.ConfdocListBean> confdocList = confdetailBean.getConfdocList();
		if (confdocList != null &&  confdocList.size() > 0){
			StringBuffer content = new StringBuffer();
			for (int i = 0; i < confdocList.size(); i++) {
				if (i == confdocList.size() - 1){
					content.append(confdocList.get(i).getNameX());
				}else {
					content.append(confdocList.get(i).getNameX() + ",");
				}
				confdoc.add(confdocList.get(i).getDocId() + "");
			}
			tvDoc.setText(content.toString());
		}
		// Keeps the stored start so saving without picking a new time resends the original start.
		mCurrentConfStartTime = confdetailBean.getStartTime();
	}

	/**
	 * Sets each camera switch's checked and enabled state and the mode label per mode; a key not
	 * listed leaves all of them unchanged.
	 */
	private void selectMode(String mode) {
		switch (mode){
			case "freeCamera"://普通会议
				// Free camera: both switches on and both editable.
				open_camera.getmTbtn().setChecked(true);
				open_main_camera.getmTbtn().setChecked(true);
				open_camera.getmTbtn().setEnabled(true);
				open_main_camera.getmTbtn().setEnabled(true);
				tvMode.setText(getString(R.string.freeCamera));
				break;
			case "mainBroadcast"://锁麦会议
				// Participant camera off and locked, chairman camera on and still editable.
				open_camera.getmTbtn().setChecked(false);
				open_main_camera.getmTbtn().setChecked(true);
				open_camera.getmTbtn().setEnabled(false);
				open_main_camera.getmTbtn().setEnabled(true);
				tvMode.setText(getString(R.string.mainBroadcast));
				break;
			case "mainCamera"://主席会议
				open_camera.getmTbtn().setChecked(false);
				open_main_camera.getmTbtn().setChecked(true);
				open_camera.getmTbtn().setEnabled(false);
				open_main_camera.getmTbtn().setEnabled(true);
				tvMode.setText(getString(R.string.mainCamera));
				break;
			case "intercom"://对讲
				// Both cameras off and both locked.
				open_camera.getmTbtn().setChecked(false);
				open_main_camera.getmTbtn().setChecked(false);
				open_camera.getmTbtn().setEnabled(false);
				open_main_camera.getmTbtn().setEnabled(false);
				tvMode.setText(getString(R.string.intercom));
				break;
		}
	}

	@Override
	public void onEditConfSuccess(String message) {
		ToastUtils.showShort(mContext, getString(R.string.change_success));
		EventBus.getDefault().post(new RefreshConfEvent());
		FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
	}

	@Override
	public void onError(String result) {
		ToastUtils.showErrorStatus(mContext , result);
	}

	@Override
	public void onCreateConfSuccess(CidBean cidBean) {
		ToastUtils.showShort(mContext, getString(R.string.create_conf_success));
		if (type == 0){
			if ("create".equals(stepFromFlag)) {
				Bundle bundle = new Bundle();
				bundle.putString("cid", cidBean.getData().getCid());
				bundle.putBoolean("isModes", isModes);
				if (APPUtil.isTabletDevice(mContext)) {
					FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ConfListDetailsFragment.class, HomeAllFragment.id, bundle);
				} else {
					Intent intent = new Intent(mContext, NextActivity.class);
					intent.putExtras(bundle);
					intent.putExtra("tag", "ConfListDetailsFragment");
					startActivity(intent);
					AppManager.getAppManager().finishActivity();
				}
			}
		} else {
			EventBus.getDefault().post(new FinishEvent(1));
		}
	}
}
