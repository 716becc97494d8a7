/*
 * Loads the account's conference list into a MeetListItemAdapter and keeps the SwipeRefreshLayout
 * spinner in step with the request. loadConf() turns the spinner on, and both presenter callbacks
 * turn it off. A pull, the rl_sjtxl id and onCreateView all call loadConf(). The entry ids go
 * through select(), which sets the indicator images in both sets before starting the matching
 * activity.
 */
package com.evtatro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.evtatro.activiy.PadActivityArrangeMeet;
import com.evtatro.activiy.PadJoinMeetInput;
import com.evtatro.activiy.PadMeetListActivity;
import com.evtatro.adapter.MeetListItemAdapter;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.GetConfListView;
import com.ralnoren.skb.R;

/**
 * Pad home content: the account's conferences, loaded again by a pull or tvRefresh, and the left
 * entries (both sets) that mark themselves and open joining by number, the meeting list and
 * arranging a meeting.
 */
public class FragmentLogin extends BaseFragment implements GetConfListView {
    TextView tv1;
    TextView tv2;
    LinearLayout llParent;
    LinearLayout ll1;
    LinearLayout ll2content;
    LinearLayout ll2contentb;
    RelativeLayout rlnew;
    RelativeLayout ll2;
    LinearLayout llleft1;
    LinearLayout llleft2;
    LinearLayout llleft3;
    ImageView imgnot1;
    ImageView imgnot2;
    ImageView imgnot3;
    LinearLayout llleft1b;
    LinearLayout llleft2b;
    LinearLayout llleft3b;
    ImageView imgnot1b;
    ImageView imgnot2b;
    ImageView imgnot3b;
    TextView tvRefresh;
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mListConf2;

    private ConfPresenter confPresenter;
    private MeetListItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_login_content, container, false);
        ButterKnife.bind(this, view);
        confPresenter = new ConfPresenter(mContext, this);
        // Row clicks get a no-op listener here.
        adapter = new MeetListItemAdapter(R.layout.item_meet_list, getActivity(), position -> { });
        mListConf2.setLayoutManager(new LinearLayoutManager(mContext));
        mListConf2.setAdapter(adapter);
        // A pull and a tap share loadConf(), so both show the spinner the same way.
        mRefreshLayout.setOnRefreshListener(this::loadConf);
        loadConf();
        return view;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_sjtxl:
                loadConf();
                break;
            case R.id.img_line:
                // Index 0 shows imgnot1 and imgnot1b; the img_not1 ids below pass index 1, which
                // shows imgnot2 and imgnot2b.
                select(0, PadJoinMeetInput.class);
                break;
            case R.id.img_not1:
            case R.id.img_not1_b:
                select(1, PadMeetListActivity.class);
                break;
            case R.id.img_not2:
            case R.id.img_not2_b:
                select(2, PadActivityArrangeMeet.class);
                break;
        }
    }

    /** Shows only entry i's indicator in both sets and opens its screen. */
    private void select(int i, Class<?> screen) {
        // Both sets are walked with the same index, so i of 2 shows imgnot3 and imgnot3b and hides
        // the other four. An i outside 0 to 2 hides all six. INVISIBLE keeps each hidden mark's
        // space, so the layout does not shift.
        ImageView[][] marks = {{imgnot1, imgnot2, imgnot3}, {imgnot1b, imgnot2b, imgnot3b}};
        for (ImageView[] set : marks) {
            for (int n = 0; n < set.length; n++) {
                set[n].setVisibility(n == i ? View.VISIBLE : View.INVISIBLE);
            }
        }
        startActivity(new Intent(mContext, screen));
    }

    private void loadConf() {
        mRefreshLayout.setRefreshing(true);
        confPresenter.list(SpUtils.getToken(mContext));
    }

    @Override
    public void onGetConfListSuccess(ConfListBean bean) {
        mRefreshLayout.setRefreshing(false);
        adapter.setNewData(bean.getData());
    }

    @Override
    public void onError(String message) {
        // The spinner is also cleared on failure; otherwise it would keep spinning after the error
        // toast.
        mRefreshLayout.setRefreshing(false);
        ToastUtils.showErrorStatus(mContext, message);
    }
}
