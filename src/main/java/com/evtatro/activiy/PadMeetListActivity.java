/*
 * Keeps one selected conference in the selected field. A row click sets it through select(), and
 * each list load sets it to the first row, or clears it when the list is empty. onViewClicked
 * handles the back id first, then refuses start, edit and delete while nothing is selected. Edit
 * fetches the full detail with ConfPresenter.info, and onGetConfInfoSuccess hands it to
 * NextActivity. Delete requests the list again in its callback, and that load resets the
 * selection.
 */
package com.evtatro.activiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evtatro.adapter.MeetListItemAdapter;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.KhbManager;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.khbnew.view.conf.GetConfListView;
import com.ralnoren.skb.R;

/**
 * 会议列表: the account's conferences, loaded each time the screen shows. A clicked row (the first
 * after loading) is the selected one, named in tvRight1 with its start in tvRight2; it can be
 * started (meeting SDK), edited (EditNormalConfFragment "details" in NextActivity) and deleted
 * (on the service, then the list loads again). Back closes.
 */
public class PadMeetListActivity extends BaseActivity implements GetConfListView, GetConfInfoView {
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout llmy;
    RecyclerView mListConf2;
    TextView tvMid1;
    TextView tvMid2;
    ImageView tvTop3;
    ImageView tvTop1;
    TextView tvRight1;
    TextView tvRight2;
    TextView tvDel;
    TextView tvStart;
    TextView tvEdit;
    TextView tvback;
    RelativeLayout rl2;

    private ConfPresenter confPresenter;
    private MeetListItemAdapter adapter;
    private ConfListBean.ConfidBean selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_meet_list);
        ButterKnife.bind(this);
        confPresenter = new ConfPresenter(mContext, this);
        // The row listener looks the conference up by position in the adapter's current data, so
        // it follows whatever setNewData last loaded.
        adapter = new MeetListItemAdapter(R.layout.item_meet_list, this, position -> select(adapter.getData().get(position)));
        mListConf2.setLayoutManager(new LinearLayoutManager(mContext));
        mListConf2.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume runs on first show and again on each return from another screen,
        // such as the NextActivity editor, so edits and deletions show up.
        confPresenter.list(SpUtils.getToken(mContext));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mMSSelectSelfTranslateLanguage) {
            finish();
        } else if (selected == null && (id == R.id.rt_root || id == R.id.relative_normal || id == R.id.relative_left_cheek)) {
            ToastUtils.showShort(mContext, getString(R.string.pad_select_conf));
        } else if (id == R.id.rt_root) {
            KhbManager.startConf(mContext, SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(),
                    selected.getCid());
        } else if (id == R.id.relative_normal) {
            confPresenter.info(SpUtils.getToken(mContext), selected.getCid());
        } else if (id == R.id.relative_left_cheek) {
            // The callback reloads the list, and onGetConfListSuccess then selects the first row,
            // so the deleted conference stops being the selection.
            confPresenter.delete(SpUtils.getToken(mContext), selected.getCid(), bean -> {
                ToastUtils.showShort(mContext, getString(R.string.pad_deleted));
                confPresenter.list(SpUtils.getToken(mContext));
            });
        }
    }

    private void select(ConfListBean.ConfidBean conf) {
        selected = conf;
        // A null conference clears both labels, so an empty list leaves no stale name or time.
        tvRight1.setText(conf == null ? "" : conf.getName());
        tvRight2.setText(conf == null ? "" : conf.getStartTime());
    }

    @Override
    public void onGetConfListSuccess(ConfListBean bean) {
        adapter.setNewData(bean.getData());
        // Each load resets the selection to the first row, even if the earlier choice is still in
        // the list.
        select(bean.getData().isEmpty() ? null : bean.getData().get(0));
    }

    @Override
    public void onGetConfInfoSuccess(ConfDetailBean bean) {
        startActivity(new Intent(mContext, NextActivity.class).putExtra("tag", "EditNormalConfFragment")
                .putExtra("flag", "details").putExtra("confdetailBean", bean.getData()));
    }

    @Override
    public void onError(String message) {
        ToastUtils.showErrorStatus(mContext, message);
    }
}
