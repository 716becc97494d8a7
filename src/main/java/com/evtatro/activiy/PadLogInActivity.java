/*
 * Runs a login screen meant for remote-control navigation as well as touch, with an account field,
 * a password field, a login button and a back row. onCreate sets a full-screen window, binds the
 * views, stores the display size on the application object, wires the focus and key handlers, and
 * starts a version check. A button press and a launch carrying a data URI both go through
 * registerPresenter.login, and its result reaches loginCallBackView. On success the screen either
 * opens company selection or saves the user profile and moves to PadActivityHome. The version
 * check reports back through onSuccess(UpdateAppBean) and onError from GetCheckVersionView.
 */
package com.evtatro.activiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.bean.UpdateAppBean;
import com.ralnoren.khbnew.presenter.CheckVersionPresenter;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.ui.login.CompanyActivity;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.common.GetCheckVersionView;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;
import com.ralnoren.khbnew.widget.AlertView.AlertView;
import com.ralnoren.skb.R;
import com.evtatro.dialog.IosAlertDialog;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.HashMap;

public class PadLogInActivity extends BaseActivity implements GetCheckVersionView {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    TextView tvLogin;
    EditText edt1;
    EditText edt2;
    RelativeLayout rlBack;
    TextView tvBack;


    /**
     * Created in onCreate with loginCallBackView as its callback; every login attempt from this
     * screen goes through it.
     */
    private RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been added. The bind after setContentView can then find the views in the
        // inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hwpush_buttons_layout);
        ButterKnife.bind(this);
        // loginCallBackView is a field initializer, so it already exists when the presenter is
        // built here.
        registerPresenter = new RegisterPresenter(mContext, loginCallBackView);
        Display display = getWindowManager().getDefaultDisplay();
        // Writes the display size, in pixels, to the shared application object, where other code
        // can read it.
        KHBApplication.getApp().width = display.getWidth();
        KHBApplication.getApp().height = display.getHeight();
        // initLayout and initView both use the bound views, so they must follow ButterKnife.bind.
        initLayout();
        initView();
        edt1.requestFocus();
        // When the screen is opened with a data URI, its xxqg_req_code query parameter is sent as
        // the account with an empty password, which skips the login button's empty-field checks.
        // If the parameter is absent, getQueryParameter yields null, and that null is what reaches
        // login.
        if (getIntent().getData() != null) {
            registerPresenter.login(getIntent().getData().getQueryParameter("xxqg_req_code"),"");
        }
        // Runs on every creation of this screen, including a recreate.
        new CheckVersionPresenter(mContext, this).check();
    }
    private void initDialog() {
        new IosAlertDialog(this).builder()
                .setTitle("请选择您的操作方式，触摸屏选择取消，遥控器选择确定")
                .setEdit(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KHBApplication.getApp().ISTouch = true;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initView() {
        // Prefills the account saved after the last successful login. If it is longer than ten
        // characters, for example an eleven-character account, focus moves on to the password
        // field.
        edt1.setText(SpUtils.getAccountNumber(mContext));
        if (edt1.getText().toString().length()>10){
            edt2.requestFocus();
        }
        Log.v("padloginactivity", SpUtils.getAccountNumber(mContext));
        // Swaps the text color and background as focus enters or leaves, which is the cue for the
        // selected button when moving with a D-pad.
        tvLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tvLogin.setTextColor(getResources().getColor(R.color.mtrl_btn_bg_color_disabled));
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.bg_f1faff_radius));
                }else {
                    tvLogin.setTextColor(getResources().getColor(R.color.btnPressedColor));
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.success_button_return_selector));
                }
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed before they are checked and sent. An empty account is
                // reported before the password is looked at, and either failure shows a toast and
                // returns without calling login.
                String accountNumber = edt1.getText().toString().trim();
                String password = edt2.getText().toString().trim();
                if (TextUtils.isEmpty(accountNumber)) {
                    ToastUtils.showShort(mContext, getString(R.string.please_enter_account));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(mContext, getString(R.string.please_enter_password));
                    return;
                }
                registerPresenter.login(accountNumber, password);
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The up and down handlers react only to ACTION_DOWN and return true to consume it. The
        // matching ACTION_UP and every other key return false, so typing keeps its normal
        // handling. Up from the account field goes to the back row; down goes to the password
        // field.
        edt1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                        rlBack.requestFocus();
                    return true;
                }else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.v("padloginaction88",event.getKeyCode()+"******");
                        edt2.requestFocus();
                    // Asking for an always-visible soft input keeps the keyboard up while focus
                    // moves between the two fields.
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    return true;
                }else{
                    return false;
                }
            }
        });
        // Up from the password field returns to the account field, and down moves to the login
        // button.
        edt2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.v("padloginaction88",event.getKeyCode()+"******");
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.v("padloginaction88",event.getKeyCode()+"******");
                        edt1.requestFocus();
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    return true;
                }else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.v("padloginaction88",event.getKeyCode()+"******");
                    // The button is made focusable and enabled before requestFocus, since
                    // requestFocus does nothing on a view that cannot take focus.
                    tvLogin.setFocusable(true);
                    tvLogin.setEnabled(true);
                    tvLogin.requestFocus();
                    return true;
                }else{
                    return false;
                }
            }
        });
        // Up from the button returns to the password field. Down is consumed and does nothing, so
        // focus cannot leave the button downward.
        tvLogin.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.v("padloginaction88",event.getKeyCode()+"******");
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.v("padloginaction88",event.getKeyCode()+"******");
                    edt2.requestFocus();
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    return true;
                }else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.v("padloginaction88",event.getKeyCode()+"******");
                    return true;
                }else{
                    return false;
                }
            }
        });
        edt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //如果EditText获取到焦点，则显示软键盘
                    InputMethodManager imm = (InputMethodManager) edt1.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edt1, 0);
                }
            }
        });
        edt2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //如果EditText获取到焦点，则显示软键盘
                    InputMethodManager imm = (InputMethodManager) edt2.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edt2, 0);
                }
            }
        });
        edt1.addTextChangedListener(textWatcher);
        edt2.addTextChangedListener(textWatcher);
    }

    private void initLayout() {
        // The back row is made focusable so D-pad up from the account field can land on it. Its
        // label changes color with focus, and a click closes this screen.
        rlBack.setFocusable(true);
        rlBack.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tvBack.setTextColor(getResources().getColor(R.color.color_000000));
                }else {
                    tvBack.setTextColor(getResources().getColor(R.color.btnPressedColor));
                }
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Receives the result of every login call; as a field initializer it is ready before onCreate
     * builds the presenter.
     */
    LoginCallBackRegisterView loginCallBackView = new LoginCallBackRegisterView() {
        @Override
        public void onSuccess(LoginUserBean bean) {
            // On success the password field is cleared and the trimmed account text is saved, and
            // initView shows it again next time.
            edt2.setText("");
            SpUtils.saveAccountNumber(mContext,edt1.getText().toString().trim());
            LoginUserBean.DataBean data = bean.getData();
            UserInfoBean user_info = data.getUser_info();
            // A company count above one, for example 2, opens company selection with the token and
            // leaves this screen on the back stack. A count of 1 or less takes the else branch.
            if (data.getCompany_count() > 1) {
                Intent intent = new Intent(mContext, CompanyActivity.class);
                intent.putExtra("token", data.getToken());
                startActivity(intent);
            } else {
                // Flattens the user details, company details and token into one string map for
                // SpUtils, and saves is_owner in its own call first. The home screen opens with
                // from set to 0, and this screen finishes so back does not return to login.
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", user_info.getUid());
                map.put("mobile", user_info.getMobile());
                map.put("nickname", user_info.getNickname());
                map.put("username", user_info.getUsername());
                map.put("email", user_info.getEmail());
                map.put("avatar", user_info.getAvatar());
                map.put("selfConf", user_info.getSelf_conf());
                map.put("confName", user_info.getConf_name());
                map.put("position", user_info.getPosition());
                map.put("company_serial", user_info.getCompany_serial());
                map.put("userSig", user_info.getUserSig());
                map.put("intercom_conf", user_info.getIntercom_conf());
                map.put("live_conf", user_info.getLive_conf());
                map.put("live_conf_url", user_info.getLive_conf_url());
                map.put("token", data.getToken());
                UserInfoBean.CompanyListBean company_info = data.getCompany_info();
                map.put("company_conf", company_info.getCompany_conf());
                map.put("normal_password", company_info.getNormal_password());
                map.put("company_name", company_info.getCompany_name());
                map.put("role", company_info.getRole());
                map.put("is_pay", company_info.getIs_pay());
                map.put("company_id", company_info.getCompany_id());
                SpUtils.saveUserInfo(mContext,"is_owner",company_info.getIs_owner());
                SpUtils.saveUserInfo(mContext, map);
                Intent intent = new Intent(mContext, PadActivityHome.class).putExtra("from",0);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onError(String tip) {
            // Shows the error text returned for a failed login.
            ToastUtils.showErrorStatus(mContext, tip);
        }
    };
    @Override
    public void onSuccess(UpdateAppBean bean) {
        // Nothing is shown unless needUpdate equals 1. When enforce is 0 a cancel button is added;
        // any other value leaves the dialog with no cancel button. Choosing item 0 starts the
        // download from downloadurl through bindService and then removes old APK files.
        UpdateAppBean.DataBean data = bean.getData();
        if (data.getNeedUpdate() == 1) {
            AlertView.Builder builder = new AlertView.Builder();
            builder.setMessage(data.getContent(), "left");
            if (data.getEnforce() == 0) {
                builder.setCancelText("忽略");
            }
            builder.setContext(mContext).setTitle("检测更新")
                    .setStyle(AlertView.Style.Alert)
                    .setDestructive("确定")
                    .setOnItemClickListener((alertView, i) -> {
                        if (i == 0) {
                            bindService(data.getDownloadurl());
                            APPUtil.removeOldApk(mContext);

                        }
                    }).build().show();
        }
    }

    @Override
    public void onError(String tip) {
        // This onError serves the version check, separately from the login callback's onError, and
        // shows the same kind of error toast.
        ToastUtils.showErrorStatus(mContext, tip);
    }
}
