/*
 * Loads one conference's details for the "cid" argument through ConfPresenter.info, which reports
 * back through this class's GetConfInfoView callbacks. onGetConfInfoSuccess keeps the result in
 * data and fills the rows. Every action in onViewClicked reads data, so until the load succeeds a
 * tap only shows a toast. Delete posts RefreshConfEvent and closes the screen. The QR and
 * add-member actions open screens in HomeAllFragment's container. Share builds an action sheet
 * from the invitation switches kept in preferences.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.meeting_all.SelCorContactFragment;
import com.ralnoren.khbnew.ui.meeting_all.event.RefreshConfEvent;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.KhbManager;
import com.ralnoren.khbnew.utils.NetUtil;
import com.ralnoren.khbnew.utils.OneShareUtils;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.khbnew.widget.AlertView.AlertView;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Dialog.InConfDialog;
import com.ralnoren.khbnew.widget.Item.NormalButton;
import com.ralnoren.khbnew.widget.Item.NormalItemView;
import com.ralnoren.skb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A conference's details ("cid"): time, title, id, duration and info rows from the service; start
 * it, show its QR code, share it, add members, or delete it (the screen then closes).
 */
public class ZhiNengConfListDetailsFragment extends BaseFragment implements GetConfInfoView {

    /**
     * Nothing in this class assigns these view fields; they are set only through ButterKnife.bind
     * in onCreateView.
     */
    HeaderView headerView;
    NormalItemView niTime;
    NormalItemView niTitle;
    NormalItemView niId;
    NormalItemView niTimeLong;
    NormalItemView niConfInfo;
    NormalButton btnAddUser;
    NormalButton btnStartConf;
    NormalButton btnDelConf;
    NormalButton btnLive;
    private ConfPresenter presenter;
    /**
     * Null until the details arrive. onViewClicked treats null as not loaded.
     */
    private ConfDetailBean.ConfdetailBean data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_details, container, false);
        ButterKnife.bind(this, view);
        HeaderView.of(this, view, getString(R.string.conf_details), null, null);
        presenter = new ConfPresenter(mContext, this);
        // The answer comes later through onGetConfInfoSuccess or onError, because the presenter is
        // built with this fragment as its view.
        presenter.info(SpUtils.getToken(mContext), getArguments().getString("cid"));
        return view;
    }

    @Override
    public void onGetConfInfoSuccess(ConfDetailBean bean) {
        data = bean.getData();
        // The start time string is parsed and reformatted for display. The duration row is
        // computed from the start and stop strings by compareTime and formatted by getHM.
        niTime.setTvContent(TextUtils.getLongTime(TextUtils.normalParseTime(data.getStartTime())));
        niTitle.setTvContent(data.getName());
        niId.setTvContent(TextUtils.addFlag(data.getCid()));
        niTimeLong.setTvContent(TextUtils.getHM(TextUtils.compareTime(data.getStartTime(), data.getStopTime())));
        niConfInfo.setTvContent(data.getDetail());
    }

    @Override
    public void onError(String message) {
        ToastUtils.showErrorStatus(mContext, message);
    }

    public void onViewClicked(View view) {
        if (data == null) {
            ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
            return;
        }
        // Each click gets a fresh Bundle, which carries only the arguments for the screen opened
        // by that case.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_start_conf:
                // Starting a conference needs a network connection. When offline, the
                // in-conference dialog is shown and KhbManager is not called.
                if (NetUtil.getNetStatus(mContext)) {
                    KhbManager.startConf(mContext, SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(), data.getCid());
                } else {
                    new InConfDialog(mContext).show();
                }
                break;
            case R.id.btn_delete_conf:
                // On success it toasts, posts RefreshConfEvent for any subscribers to reload, and
                // then pops this screen so the deleted conference's details are not left on show.
                presenter.delete(SpUtils.getToken(mContext), data.getCid(), ok -> {
                    ToastUtils.showShort(mContext, getString(R.string.delete_success));
                    EventBus.getDefault().post(new RefreshConfEvent());
                    FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
                });
                break;
            case R.id.btn_erweima:
                bundle.putString("conf_url", data.getRoomUrl());
                FragmentManagerUtil.open(this, ErWeiMaFragment.class, HomeAllFragment.id, bundle);
                break;
            case R.id.btn_add_user:
                // The whole details object goes to the contact picker as a Serializable under
                // "data".
                bundle.putSerializable("data", data);
                FragmentManagerUtil.open(this, SelCorContactFragment.class, HomeAllFragment.id, bundle);
                break;
            case R.id.btn_live:
                shareSheet();
                break;
        }
    }

    /** The enabled invitation channels, then the QR code entry. */
    private void shareSheet() {
        // Each enabled channel adds its label and its action at the same position in the two
        // lists, so a sheet position indexes actions directly. For example, with WeChat off and
        // the others on, positions 0 to 3 are SMS, email, copy and QR code.
        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitation = SpUtils.getSwitches(mContext).getInvitation();
        List<String> items = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        add(items, actions, invitation.isWechat(), R.string.share_we_chat, () -> OneShareUtils.shareByWeChat(mContext, data));
        add(items, actions, invitation.isMessage(), R.string.send_short_msg, () -> OneShareUtils.shareBySMS(mContext, data));
        add(items, actions, invitation.isEmail(), R.string.send_email, () -> OneShareUtils.shareByEmail(mContext, data));
        add(items, actions, invitation.isCopy(), R.string.copy_to_copy, () -> {
            OneShareUtils.shareByClipboard(mContext, data);
            ToastUtils.showShort(mContext, getString(R.string.copy_success));
        });
        // Always added, and always last. It reuses the btn_erweima case by passing that button, so
        // it needs the fragment's view to still exist.
        add(items, actions, true, R.string.code_invite, () -> onViewClicked(getView().findViewById(R.id.btn_erweima)));
        new AlertView.Builder().setContext(mContext).setStyle(AlertView.Style.ActionSheet)
                .setCancelText(getString(R.string.cancel)).setDestructive(items.toArray(new String[0]))
                .setOnItemClickListener((o, position) -> {
                    // Position -1 does not index the actions list, so it is skipped.
                    if (position != -1) actions.get(position).run();
                }).build().show();
    }

    /**
     * Keeps items and actions the same length, because a disabled channel adds to neither list.
     */
    private void add(List<String> items, List<Runnable> actions, boolean enabled, int label, Runnable action) {
        if (enabled) {
            items.add(getString(label));
            actions.add(action);
        }
    }
}
