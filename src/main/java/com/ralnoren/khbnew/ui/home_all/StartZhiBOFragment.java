/*
 * Shows the user's live-broadcast room and lets them start it, share it or edit it. On creation it
 * inflates one of two layouts, binds the views and registers with EventBus. It then asks
 * ConfPresenter for the room details using the stored token and the user's live_conf id. The
 * presenter answers through onGetConfInfoSuccess, which stores the bean in data and shows the room
 * id, or through onError. Every start, share and edit action reads data, so until that callback
 * has run they fall back to a dialog or a toast. A RefreshPrivateConfInfo event repeats the
 * request, and cached switches from SpUtils decide which invitation buttons and menu entries
 * appear.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartZhiBOFragment extends BaseFragment implements GetConfInfoView {
    private static final String TAG = "StartConfFragment";
    @BindView(R.id.header_view)
    HeaderView mHeaderView;
    @BindView(R.id.tv_conf_id)
    TextView mTvConfId;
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
    private ConfPresenter mConfPresenter;
    /**
     * Room details from the latest successful info request, and null until onGetConfInfoSuccess
     * first runs. Each share path writes the live URL into this bean before passing it on, so the
     * bean is mutable state shared by all click handlers.
     */
    private ConfDetailBean.ConfdetailBean data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        // The layout is chosen by comparing the running process name with one fixed package name.
        // Both layouts must contain every id the binding class looks up, including tv_live and
        // itv_chenxun, because those required lookups throw when a view is missing.
        if ("cn.com.chengxun.huiyi".equals(TUIKit.getAppContext().getApplicationInfo().processName)) {
            rootView = inflater.inflate(R.layout.fragment_start_conf_chenxun, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_live_conf, container, false);
        }
        // Binding has to come before the setText call and before initHeadView, because both
        // dereference the bound view fields.
        ButterKnife.bind(this, rootView);
        // This pairs with the unregister in onDestroyView. EventBus throws if an
        // already-registered subscriber registers again, so a new view cannot be created without
        // that teardown.
        EventBus.getDefault().register(this);
        this.tvStart.setText(mContext.getResources().getString(R.string.start_zhibo));
        // The presenter must exist before initHeadView runs, because that method sends the first
        // info request through it.
        mConfPresenter = new ConfPresenter(mContext, this);
        initHeadView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, onRefresh no longer fires for a fragment whose view has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化头部状态
     */
    private void initHeadView() {
        //非pad平板设备显示左侧的返回按钮
        if (!APPUtil.isTabletDevice(mContext)) mHeaderView.setLeftImage(true);
        //显示右边的编辑按钮
        mHeaderView.setRightText(getString(R.string.edit_conf))
                .setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Only phones show the back image, so on a tablet this click does nothing.
                        if (!APPUtil.isTabletDevice(mContext)) AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public void onRightClick() {
                        // Editing needs both loaded details and a network connection; if either is
                        // missing, the user gets the same toast as a failed share.
                        if (data != null && NetUtil.getNetStatus(mContext)) {
                            if (APPUtil.isTabletDevice(mContext)) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("confdetailBean", data);
                                // On a tablet the editor is added as a fragment into the
                                // HomeAllFragment.id container. On a phone it opens in
                                // NextActivity, with the bean under "confdetailBean" and the
                                // fragment name in the "tag" extra.
                                FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(),
                                        EditPrivateConfInfoFragment.class, HomeAllFragment.id, bundle);
                            } else {
                                Intent intent = new Intent(mContext, NextActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("confdetailBean", data);
                                intent.putExtras(bundle);
                                intent.putExtra("tag", "EditPrivateConfInfoFragment");
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                        }
                    }
                });
        // Each of the four invitation channels is switched on or off in cached settings, and the
        // heading is shown when at least one is on. For example, with only email on, the heading
        // and the email button are visible and the other three buttons are gone.
        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitationBean = SpUtils.getSwitches(mContext).getInvitation();
        boolean showInvitation = invitationBean.isWechat() || invitationBean.isEmail() || invitationBean.isMessage() || invitationBean.isCopy();
        tvInvitation.setVisibility(showInvitation ? View.VISIBLE : View.GONE);
        itvWechat.setVisibility(invitationBean.isWechat() ? View.VISIBLE : View.GONE);
        itvEmail.setVisibility(invitationBean.isEmail() ? View.VISIBLE : View.GONE);
        itvMessage.setVisibility(invitationBean.isMessage() ? View.VISIBLE : View.GONE);
        itvCopy.setVisibility(invitationBean.isCopy() ? View.VISIBLE : View.GONE);
        mHeaderView.setHeader(getResources().getString(R.string.start_zhibo));
        Log.v("mainactivity99",SpUtils.getUserInfo(mContext).getSelf_conf());
        // Sends the first room-detail request. The result arrives later in onGetConfInfoSuccess or
        // onError, so data is still null when this method returns.
        mConfPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getLive_conf());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it, so the
     * success callback can safely touch views. Repeating the request keeps the displayed id and
     * data current, for example after the room is edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshPrivateConfInfo privateConfInfo) {
        mConfPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getLive_conf());
    }

    @OnClick({R.id.itv_we_chat, R.id.itv_email, R.id.itv_short_msg, R.id.itv_copy, R.id.itv_erweima,
            R.id.itv_chenxun, R.id.tv_live, R.id.tv_start})
    public void onViewClicked(View view) {
        // The network state is read once per click and shared by every branch. The QR branch
        // ignores it and checks only data.
        boolean netStatus = NetUtil.getNetStatus(mContext);
        switch (view.getId()) {
            case R.id.tv_start:
                //开始直播
                if (netStatus && data != null) {
                    KhbManager.startConf(mContext, SpUtils.getUserInfo(mContext).getNickname(),
                            SpUtils.getUserInfo(mContext).getUid(), data.getCid());
                } else {
                    new InConfDialog(mContext).show();
                }
                break;
            case R.id.itv_we_chat:
                //微信(分享)
                if (data != null && netStatus) {
                    // Before sharing, the bean's room URL is overwritten with the user's live URL,
                    // so the share helper sends the live link rather than whatever URL the bean
                    // held before.
                    data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                    OneShareUtils.shareByWeChat(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_erweima:
                //二维码
                if (data == null) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    break;
                }
                Bundle bundle = new Bundle();
                data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                bundle.putString("conf_url", data.getRoomUrl());
                if (APPUtil.isTabletDevice(mContext)) {
                    // On a tablet the QR fragment is added into the HomeAllFragment.id container.
                    // On a phone NextActivity opens it, chosen by the "tag" extra.
                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(),
                            ErWeiMaFragment.class, HomeAllFragment.id, bundle);
                } else {
                    Intent intent = new Intent(mContext, NextActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("tag", "ErWeiMaFragment");
                    startActivity(intent);
                }
                break;
            case R.id.itv_copy:
                //复制
                if (data != null && netStatus) {
                    data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                    OneShareUtils.shareByClipboard(mContext, data);
                    ToastUtils.showShort(mContext, getString(R.string.copy_success));
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_email:
                //邮件
                if (data != null && netStatus) {
                    data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                    OneShareUtils.shareByEmail(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_short_msg:
                //短信
                if (data != null && netStatus) {
                    data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                    OneShareUtils.shareBySMS(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_chenxun:
                //分享至橙讯
                if (data != null && netStatus) {
                    data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                    OneShareUtils.shareChengxun(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.tv_live:
                //直播分享
                popupShareLive();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出直播分享对话框
     */
    private void popupShareLive() {
        // Menu entries are added in a fixed order, and each is gated by a switch or the
        // process-name check. The click handler matches the chosen text, not its position, so the
        // order can change freely. For example, with WeChat and copy on, IM off and a different
        // process, the items are [WeChat, copy, QR]; position 1 yields the copy label and goes to
        // the clipboard.
        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitationBean = SpUtils.getSwitches(mContext).getInvitation();
        final ArrayList<String> shareList = new ArrayList<>();
        final String chengxunShare = getString(R.string.chenxun_share);//橙讯分享
        final String shareWeChat = getString(R.string.share_we_chat);
        final String sendShortMsg = getString(R.string.send_short_msg);
        final String sendEmail = getString(R.string.send_email);
        final String shareToContact = getString(R.string.share_to) + " "
                + getString(R.string.corporate_contact);//通讯录分享
        final String copyToCopy = getString(R.string.copy_to_copy);//复制
        final String codeInvite = getString(R.string.code_invite);//扫码
        if ("cn.com.chengxun.huiyi".equals(TUIKit.getAppContext().getApplicationInfo().processName)) {
            shareList.add(chengxunShare);
        }
        if (invitationBean.isWechat()) shareList.add(shareWeChat);
        if (invitationBean.isMessage()) shareList.add(sendShortMsg);
        if (invitationBean.isEmail()) shareList.add(sendEmail);
        if (SpUtils.getSwitches(mContext).isIm()) shareList.add(shareToContact);
        if (invitationBean.isCopy()) shareList.add(copyToCopy);
        // The QR entry is always added, so the menu always has at least one item.
        shareList.add(codeInvite);
        final String[] items = shareList.toArray(new String[]{});
        new AlertView.Builder().setContext(mContext)
                .setStyle(AlertView.Style.ActionSheet)
                .setMessage(null)
                .setCancelText(getString(R.string.cancel))
                .setDestructive(items)
                .setOnItemClickListener((o, position) -> {
                    // -1 is the cancel item
                    if (position != -1) {
                        // The position indexes the same items array shown in the sheet, so it maps
                        // straight back to a label. If two resources resolve to the same text, the
                        // first matching branch below wins.
                        String label = items[position];
                        // Unlike the standalone QR button, every menu entry here, QR included,
                        // needs both network and loaded details.
                        if (NetUtil.getNetStatus(mContext) && data != null) {
                            // Every choice here shares the live link.
                            data.setRoomUrl(SpUtils.getUserInfo(mContext).getLive_conf_url());
                            if (chengxunShare.equals(label)) {
                                OneShareUtils.shareChengxun(mContext, data);
                            } else if (shareWeChat.equals(label)) {
                                OneShareUtils.shareByWeChat(mContext, data);
                            } else if (sendEmail.equals(label)) {
                                OneShareUtils.shareByEmail(mContext, data);
                            } else if (sendShortMsg.equals(label)) {
                                OneShareUtils.shareBySMS(mContext, data);
                            } else if (shareToContact.equals(label)) {
                                if (APPUtil.isTabletDevice(mContext)) {
                                    Bundle bundle = new Bundle();
                                    // The contact picker receives the bean under the key "data"
                                    // and opens in the MeetingAllFragment.id container on a
                                    // tablet, or in NextActivity on a phone.
                                    bundle.putSerializable("data", data);
                                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(),
                                            SelCorContactFragment.class, MeetingAllFragment.id, bundle);
                                } else {
                                    Intent intent = new Intent(mContext, NextActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", data);
                                    intent.putExtras(bundle);
                                    intent.putExtra("tag", "SelCorContactFragment");
                                    startActivity(intent);
                                }
                            } else if (copyToCopy.equals(label)) {
                                OneShareUtils.shareByClipboard(mContext, data);
                                ToastUtils.showShort(mContext, getString(R.string.copy_success));
                            } else if (codeInvite.equals(label)) {
                                //二维码
                                Bundle bundle = new Bundle();
                                // The room URL was already set to the live URL a few lines up, so
                                // the QR code encodes the live link.
                                bundle.putString("conf_url", data.getRoomUrl());
                                if (APPUtil.isTabletDevice(mContext)) {
                                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(),
                                            ErWeiMaFragment.class, MeetingAllFragment.id, bundle);
                                } else {
                                    Intent intent = new Intent(mContext, NextActivity.class);
                                    intent.putExtras(bundle);
                                    intent.putExtra("tag", "ErWeiMaFragment");
                                    startActivity(intent);
                                }
                            }
                        } else {
                            ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                        }
                    }
                })
                .build().setCancelable(true).show();
    }

    @Override
    public void onGetConfInfoSuccess(ConfDetailBean bean) {
        // This replaces any earlier details. The displayed id is the cid passed through
        // TextUtils.addFlag, while startConf and the share helpers use the unformatted cid held in
        // data.
        data = bean.getData();
        String confId = TextUtils.addFlag(data.getCid());
        mTvConfId.setText(confId);
    }

    @Override
    public void onError(String msg) {
        // data is not cleared on error, so details from an earlier success stay usable for
        // starting and sharing.
        ToastUtils.showErrorStatus(mContext, msg);
    }
}
