/*
 * Keeps one meeting draft in two fields, the start Calendar and the length in minutes. The
 * steppers in onClickView change one field each, and show() redraws tv1, tv2 and tv3 from both.
 * The start steppers go through move(), which keeps a step only if the new start is still after
 * the current time. The confirm id turns start and start-plus-length into the two time strings of
 * a ConfPresenter create request, and the result comes back through the CreateConfView methods at
 * the end.
 */
package com.evtatro.activiy;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.CidBean;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.CreateConfView;
import com.ralnoren.skb.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 安排会议 on the pad: the name in edt1 (empty uses the nickname default) and the password in
 * edt2; the start date (tv1), start time (tv2) and duration (tv3) are set with their steppers, the
 * first of each pair one step back, the second one step forward (a day, 15 minutes, 15 minutes;
 * the start stays in the future, the duration at least 15 minutes). Confirm creates the conference
 * on the service and closes; cancel and close finish.
 */
public class PadActivityArrangeMeet extends BaseActivity implements CreateConfView {
    ScrollView llParent;
    TextView tv1;
    LinearLayout llZhou;
    TextView tv2;
    TextView tv3;
    ImageView img1;
    ImageView img11;
    ImageView img2;
    ImageView img22;
    ImageView imgl1;
    ImageView imgl11;
    ImageView imgl2;
    ImageView imgl22;
    ImageView imgll1;
    ImageView imgll11;
    ImageView imgll2;
    ImageView imgll22;
    ImageView imglll1;
    ImageView imglll11;
    ImageView imglll2;
    ImageView imglll22;
    ImageView imgllll1;
    ImageView imgllll11;
    ImageView imgllll2;
    ImageView imgllll22;
    ImageView img3;
    ImageView img33;
    ImageView flag1;
    ImageView flag2;
    ImageView flag3;
    ImageView flag4;
    ImageView flag5;
    ImageView imgDown;
    EditText edt1;
    EditText edt2;
    EditText edt3;
    EditText edt4;
    TextView tvConfirm;
    TextView tvCancel;
    RelativeLayout rlClose;
    LinearLayout llGaoji;

    /**
     * Shared start instant read by show() and by the create request; after onCreate it is changed
     * only through move().
     */
    private final Calendar start = Calendar.getInstance();
    /**
     * Meeting length, changed in steps of 15 from 90; the decrement has a floor of 15.
     */
    private int minutes = 90;
    private ConfPresenter confPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_arrange);
        // setContentView comes before the bind, and both come before show(), which writes to tv1,
        // tv2 and tv3.
        ButterKnife.bind(this);
        confPresenter = new ConfPresenter(mContext, this);
        // Starts at the next quarter hour.
        start.set(Calendar.SECOND, 0);
        // Rounds up to the next quarter hour: at 10:07 the remainder is 7, so 8 minutes are added,
        // giving 10:15. At exactly 10:30 the remainder is 0 and a full 15 is added, giving 10:45.
        // Calendar.add carries into the hour and day, so 23:52 becomes 00:00 of the next day.
        start.add(Calendar.MINUTE, 15 - start.get(Calendar.MINUTE) % 15);
        show();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.et_account:
                move(Calendar.DAY_OF_MONTH, -1);
                break;
            case R.id.et_company_name:
                move(Calendar.DAY_OF_MONTH, 1);
                break;
            case R.id.et_input_content:
                // If it is 10:05 and the start is 10:15, this step gives 10:00, which is not after
                // now, so move() keeps 10:15.
                move(Calendar.MINUTE, -15);
                break;
            case R.id.et_main:
                move(Calendar.MINUTE, 15);
                break;
            case R.id.et_main_password:
                // From 15 the result would be 0, so max() holds the length at 15.
                minutes = Math.max(15, minutes - 15);
                show();
                break;
            case R.id.et_mobile:
                minutes += 15;
                show();
                break;
            case R.id.refresh:
                String name = edt1.getText().toString().trim();
                // The clone keeps the shared start unchanged; a 10:15 start with 90 minutes gives
                // a stop of 11:45.
                Calendar stop = (Calendar) start.clone();
                stop.add(Calendar.MINUTE, minutes);
                // An empty trimmed name becomes the stored nickname followed by the conf_home_for
                // string. The screen stays open until a callback arrives.
                confPresenter.create(SpUtils.getToken(mContext),
                        TextUtils.isEmpty(name) ? SpUtils.getUserInfo(mContext).getNickname() + getString(R.string.conf_home_for) : name,
                        "", TextUtils.getStringTime(start), TextUtils.getStringTime(stop), edt2.getText().toString().trim(),
                        "abcd", "n", "0", "1", "1", "0", SpUtils.getSwitches(mContext).getDefaultConfMode(), "");
                break;
            case R.id.recognizeResult:
            case R.id.mMoreFunction:
                finish();
                break;
        }
    }

    /**
     * Tries the step on a copy and copies its time into start only if it is after the current
     * time; show() runs in both cases.
     */
    private void move(int field, int amount) {
        Calendar moved = (Calendar) start.clone();
        moved.add(field, amount);
        if (moved.after(Calendar.getInstance())) {
            start.setTimeInMillis(moved.getTimeInMillis());
        }
        show();
    }

    private void show() {
        tv1.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(start.getTime()));
        tv2.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(start.getTime()));
        // The long literal makes the product long, so it cannot overflow int; 90 minutes passes
        // 5,400,000 ms.
        tv3.setText(TextUtils.getHM(minutes * 60000L));
    }

    @Override
    public void onCreateConfSuccess(CidBean cid) {
        ToastUtils.showShort(mContext, getString(R.string.pad_created));
        finish();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showErrorStatus(mContext, message);
    }
}
