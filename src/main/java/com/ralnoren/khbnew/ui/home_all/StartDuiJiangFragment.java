/*
 * Shows the user's intercom conference, lets them start it, and offers ways to share or edit its
 * details. onCreateView binds the views, registers with EventBus and creates a ConfPresenter, then
 * initHeadView sets up the header and invitation icons and requests the conference info with the
 * stored token and intercom conference id. The presenter answers through onGetConfInfoSuccess,
 * which fills the shared field data, or through onError. Every start, share, QR-code and edit
 * action first checks that data is set, and most also check the network. On tablets, screens open
 * as fragments added to a container; on phones, NextActivity is launched with a "tag" extra naming
 * the fragment.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.event.RefreshPrivateConfInfo;
import com.ralnoren.khbnew.ui.meeting_all.MeetingAllFragment;
import com.ralnoren.khbnew.ui.meeting_all.SelCorContactFragment;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.AppManager;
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
import com.ralnoren.khbnew.widget.Common.ImageTextView;
import com.ralnoren.khbnew.widget.Dialog.InConfDialog;
import com.ralnoren.skb.R;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartDuiJiangFragment extends BaseFragment implements GetConfInfoView {

    private static final String TAG = "StartConfFragment";
    /**
     * Created in onCreateView before initHeadView runs, because initHeadView sends the first info
     * request through it.
     */
    private ConfPresenter mConfPresenter;


    @BindView(R.id.header_view)
    HeaderView mHeaderView;

    @BindView(R.id.tv_conf_id)
    TextView mTvConfId;

    /**
     * Stays null until the first successful info response, so every action that uses it checks for
     * null first.
     */
    private ConfDetailBean.ConfdetailBean data;

    @BindView(R.id.itv_we_chat)
    ImageTextView itvWechat;
    @BindView(R.id.itv_email)
    ImageTextView itvEmail;
    @BindView(R.id.itv_short_msg)
    ImageTextView itvMessage;
    @BindView(R.id.itv_copy)
    ImageTextView itvCopy;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;

    @BindView(R.id.tv_start)
    TextView tvStart;

    /**
     * Order matters here: binding must come before tvStart and the header are touched, and the
     * presenter must exist before initHeadView. The EventBus registration here is paired with the
     * unregister in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The layout is chosen by the app's process name. The binder looks up every clicked id as
        // a required view, so both layouts must contain all of those ids.
        if ("cn.com.chengxun.huiyi".equals(TUIKit.getAppContext().getApplicationInfo().processName)) {
            view = inflater.inflate(R.layout.fragment_start_conf_chenxun, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_inter_conf, container, false);
        }
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        tvStart.setText(getResources().getString(R.string.start_duijiang));
        mConfPresenter = new ConfPresenter(mContext, this);

        initHeadView();
        return view;
    }


    /**
     * Unregistering here means a RefreshPrivateConfInfo posted while the view is gone no longer
     * triggers a request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * On phones the header shows a back arrow, and the left click finishes the current activity;
     * on tablets the left click does nothing. The right "edit" button needs loaded data and a
     * network connection. It then passes data under "confdetailBean" to
     * EditPrivateConfInfoFragment, in the HomeAllFragment container on tablets or through
     * NextActivity on phones.
     */
    private void initHeadView() {

        if (!APPUtil.isTabletDevice(mContext)) {
            mHeaderView.setLeftImage(true);
        }

        mHeaderView.setRightText(getString(R.string.edit_conf))
                .setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
                    @Override
                    public void onLeftClick() {
                        if (!APPUtil.isTabletDevice(mContext)) {
                            AppManager.getAppManager().finishActivity();
                        }
                    }

                    @Override
                    public void onRightClick() {
                        if (data == null || !NetUtil.getNetStatus(mContext)) {
                            ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                            return;
                        }
                        if (APPUtil.isTabletDevice(mContext)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("confdetailBean", data);
                            FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), EditPrivateConfInfoFragment.class, HomeAllFragment.id, bundle);
                        } else {
                            Intent intent = new Intent(mContext, NextActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("confdetailBean", data);
                            intent.putExtras(bundle);
                            intent.putExtra("tag", "EditPrivateConfInfoFragment");
                            startActivity(intent);
                        }
                    }
                });

        // Each invitation icon follows its own switch, and the "invitation" label shows if any of
        // the four switches is on. For example, if only WeChat is on, the label and the WeChat
        // icon show and the other three icons are gone.
        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitation = SpUtils.getSwitches(mContext).getInvitation();

        if (invitation.isWechat() || invitation.isEmail() || invitation.isMessage() || invitation.isCopy()) {
            tvInvitation.setVisibility(View.VISIBLE);
        } else {
            tvInvitation.setVisibility(View.GONE);
        }
        itvWechat.setVisibility(invitation.isWechat() ? View.VISIBLE : View.GONE);
        itvEmail.setVisibility(invitation.isEmail() ? View.VISIBLE : View.GONE);
        itvMessage.setVisibility(invitation.isMessage() ? View.VISIBLE : View.GONE);
        itvCopy.setVisibility(invitation.isCopy() ? View.VISIBLE : View.GONE);
        mHeaderView.setHeader(getResources().getString(R.string.start_duijiang));
        Log.v("mainactivity99", SpUtils.getUserInfo(mContext).getSelf_conf());
        // This is the first info request. Its result lands in onGetConfInfoSuccess or onError.
        mConfPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getIntercom_conf());
    }

    /**
     * Re-sends the same request whenever a RefreshPrivateConfInfo event is posted. MAIN thread
     * mode makes the presenter call start on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshPrivateConfInfo refreshPrivateConfInfo) {
        mConfPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getIntercom_conf());
    }

    /**
     * The network status is read once per click. The start button opens InConfDialog when offline
     * or before data loads; otherwise it starts the conference with the stored nickname, the uid
     * and the loaded cid. Each share icon shows a toast and stops if data or the network is
     * missing. The copy icon also shows a success toast.
     */
    @OnClick({R.id.tv_start, R.id.itv_we_chat, R.id.itv_email, R.id.itv_erweima, R.id.itv_short_msg, R.id.itv_copy, R.id.itv_chenxun, R.id.tv_live})
    public void onViewClicked(View view) {

        boolean netStatus = NetUtil.getNetStatus(mContext);
        switch (view.getId()) {
            case R.id.tv_start:
                if (!netStatus || data == null) {
                    new InConfDialog(mContext).show();
                } else {
                    KhbManager.startConf(mContext, SpUtils.getUserInfo(mContext).getNickname(), SpUtils.getUserInfo(mContext).getUid(),
                            data.getCid());
                }
                break;
            case R.id.itv_chenxun:
                if (data == null || !netStatus) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    return;
                }
                OneShareUtils.shareChengxun(mContext, data);
                break;
            case R.id.itv_copy:
                if (data == null || !netStatus) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    return;
                }
                OneShareUtils.shareByClipboard(mContext, data);
                ToastUtils.showShort(mContext, getString(R.string.copy_success));

                break;
            case R.id.itv_we_chat:
                if (data == null || !netStatus) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    return;
                }
                OneShareUtils.shareByWeChat(mContext, data);

                break;

            case R.id.itv_email:
                if (data == null || !netStatus) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    return;
                }
                OneShareUtils.shareByEmail(mContext, data);

                break;

            case R.id.itv_short_msg:
                if (data == null || !netStatus) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    return;
                }
                OneShareUtils.shareBySMS(mContext, data);

                break;

            case R.id.itv_erweima:
                // conference info may not be loaded yet
                if (data == null) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    return;
                }
                // The QR-code screen gets only the room URL, under "conf_url". Unlike the share
                // icons, it does not check the network.
                Bundle bundle = new Bundle();
                bundle.putString("conf_url", data.getRoomUrl());
                if (APPUtil.isTabletDevice(mContext)) {
                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ErWeiMaFragment.class, HomeAllFragment.id, bundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("tag", "ErWeiMaFragment");
                    startActivity(intent);
                }

                break;
            case R.id.tv_live:
                popupShareLive();
                break;
        }
    }

    /**
     * Builds an action sheet of share labels in a fixed order. The process-specific option comes
     * first when the process name matches, then WeChat, SMS and email by their invitation
     * switches, corporate contacts when the IM switch is on, copy by its switch, and the invite
     * code, which is always added so the list is never empty. The click handler maps the chosen
     * position back to its label and dispatches by comparing strings, so all seven label texts
     * must stay distinct. For example, with only WeChat and copy enabled outside the matching
     * process, items are [WeChat, copy, invite code], and position 1 copies to the clipboard.
     */
    private void popupShareLive() {

        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitation = SpUtils.getSwitches(mContext).getInvitation();

        List<String> shareList = new ArrayList<>();

        String chengxun = getString(R.string.chenxun_share);
        String wechat = getString(R.string.share_we_chat);
        String message = getString(R.string.send_short_msg);
        String email = getString(R.string.send_email);
        String contact = getString(R.string.share_to) + " " + getString(R.string.corporate_contact);
        String copy = getString(R.string.copy_to_copy);
        String inviteCode = getString(R.string.code_invite);

        String processName = TUIKit.getAppContext().getApplicationInfo().processName;

        if ("cn.com.chengxun.huiyi".equals(processName)) {
            shareList.add(chengxun);
        }
        if (invitation.isWechat()) {
            shareList.add(wechat);
        }

        if (invitation.isMessage()) {
            shareList.add(message);
        }
        if (invitation.isEmail()) {
            shareList.add(email);
        }

        if (SpUtils.getSwitches(mContext).isIm()) {
            shareList.add(contact);
        }
        if (invitation.isCopy()) {
            shareList.add(copy);
        }

        shareList.add(inviteCode);

        String[] items = shareList.toArray(new String[]{});

        new AlertView.Builder().setContext(mContext)
                .setStyle(AlertView.Style.ActionSheet)
                .setMessage(null)
                .setCancelText(getString(R.string.cancel))
                .setDestructive(items)
                .setOnItemClickListener((o, position) -> {
                    // A position of -1 is treated as no item chosen, and nothing happens.
                    if (position == -1) {
                        return;
                    }
                    String label = items[position];
                    // Network and data are checked only after a choice is made, not before the
                    // sheet opens.
                    if (!NetUtil.getNetStatus(mContext) || data == null) {
                        ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                        return;
                    }
                    if (chengxun.equals(label)) {
                        OneShareUtils.shareChengxun(mContext, data);
                    } else if (wechat.equals(label)) {
                        OneShareUtils.shareByWeChat(mContext, data);
                    } else if (email.equals(label)) {
                        OneShareUtils.shareByEmail(mContext, data);

                    } else if (message.equals(label)) {
                        OneShareUtils.shareBySMS(mContext, data);

                    } else if (contact.equals(label)) {
                        // On tablets the contact picker and invite code screen are added to the
                        // MeetingAllFragment container. This differs from onViewClicked, which
                        // uses the HomeAllFragment container.
                        if (APPUtil.isTabletDevice(mContext)) {
                            Bundle bundle = new Bundle();
                            // The contact picker gets the whole detail under the key "data".
                            bundle.putSerializable("data", data);
                            FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), SelCorContactFragment.class, MeetingAllFragment.id, bundle);
                        } else {
                            Intent intent = new Intent(mContext, NextActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            intent.putExtras(bundle);
                            intent.putExtra("tag", "SelCorContactFragment");
                            startActivity(intent);
                        }

                    } else if (copy.equals(label)) {
                        OneShareUtils.shareByClipboard(mContext, data);
                        ToastUtils.showShort(mContext, getString(R.string.copy_success));

                    } else if (inviteCode.equals(label)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("conf_url", data.getRoomUrl());
                        if (APPUtil.isTabletDevice(mContext)) {
                            FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ErWeiMaFragment.class, MeetingAllFragment.id, bundle);
                        } else {
                            Intent intent = new Intent(mContext, NextActivity.class);
                            intent.putExtras(bundle);
                            intent.putExtra("tag", "ErWeiMaFragment");
                            startActivity(intent);
                        }

                    }
                }).build()
                .setCancelable(true)
                .show();
    }


    /**
     * Keeps the nested detail as data, which unlocks all the actions. It then shows the cid after
     * passing it through TextUtils.addFlag.
     */
    @Override
    public void onGetConfInfoSuccess(ConfDetailBean confDetailBean) {
        data = confDetailBean.getData();
        String cid = data.getCid();

        String idTag = TextUtils.addFlag(cid);

        mTvConfId.setText(idTag);
    }

    /**
     * Only a toast is shown here; data keeps any value from an earlier success, so the actions
     * stay usable.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showErrorStatus(mContext, msg);
    }

}
