/*
 * Builds a conference number as the text of tvnum, one key at a time, and looks it up before
 * joining. onClickView reads the current number first, then trims it, appends to it or submits it.
 * A submitted number goes to ConfPresenter.info. A successful reply starts the conference through
 * KhbManager with the stored nickname and uid.
 */
package com.evtatro.activiy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.utils.KhbManager;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.skb.R;

/**
 * 输入会议号加入: the digit keys build the number in tvnum and tvhuitui deletes its last digit; join
 * and confirm look the conference up on the service and start it (an empty number or one the
 * service does not know gives a toast); close finishes.
 */
public class PadJoinMeetInput extends BaseActivity implements GetConfInfoView {
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv0;
    TextView tvhuitui;
    TextView tvconfirm;
    TextView tvJoin;
    TextView tvnum;
    LinearLayout ll1;
    LinearLayout ll2;
    TextView tvBack;
    RelativeLayout rlClose;

    private ConfPresenter confPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_join);
        ButterKnife.bind(this);
        confPresenter = new ConfPresenter(mContext, this);
    }

    public void onClickView(View view) {
        String num = tvnum.getText().toString();
        switch (view.getId()) {
            case R.id.mMoreFunction:
                finish();
                break;
            case R.id.right_side:
                // Guards the empty case, where substring(0, -1) would throw; from 123 the result
                // is 12.
                if (num.length() > 0) {
                    tvnum.setText(num.substring(0, num.length() - 1));
                }
                break;
            case R.id.refresh:
            case R.id.rl_2:
                // An empty number is stopped here with the toast and never sent.
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.showShort(mContext, getString(R.string.pad_conf_num));
                } else {
                    confPresenter.info(SpUtils.getToken(mContext), num);
                }
                break;
            // Any id not matched above lands here and is cast to TextView, so every other view
            // routed to this method must be a TextView whose text is what gets appended.
            default:
                // A digit key: its text is the digit.
                tvnum.append(((TextView) view).getText());
                break;
        }
    }

    @Override
    public void onGetConfInfoSuccess(ConfDetailBean bean) {
        // The cid passed on is the one in the service's reply, not the typed text.
        KhbManager.startConf(mContext, SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(),
                bean.getData().getCid());
    }

    @Override
    public void onError(String message) {
        ToastUtils.showErrorStatus(mContext, message);
    }
}
