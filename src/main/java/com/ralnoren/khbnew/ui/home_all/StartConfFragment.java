/*
 * Shows the user's own conference: on view creation it picks one of two layouts, sets up the
 * header and the invitation buttons from stored switches, and asks ConfPresenter for the
 * conference details. Those details arrive in onGetConfInfoSuccess and fill the shared data field.
 * Every edit, share, QR-code and start action reads that field, so until the presenter answers,
 * those actions fall back to a toast or a dialog. A RefreshPrivateConfInfo event on the EventBus
 * repeats the same request and replaces data with the fresh details. On tablets, follow-up screens
 * are added as fragments into a container of the current activity; on phones they open
 * NextActivity with a "tag" extra naming the fragment to show.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.content.Intent;
import android.os.Bundle;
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

public class StartConfFragment extends BaseFragment implements GetConfInfoView {


    /**
     * All setup is deferred to onCreateView, where the views exist.
     */
    public StartConfFragment() {
        // Required empty public constructor
    }

    private static final String TAG = "StartConfFragment";
    @BindView(R.id.tv_conf_id)
    TextView mTvConfId;
    @BindView(R.id.header_view)
    HeaderView mHeaderView;
    /**
     * Created in onCreateView with this fragment as its view, so request results come back through
     * onGetConfInfoSuccess or onError.
     */
    private ConfPresenter mConfPresenter;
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
    /**
     * Conference details from the latest successful info request. It is null until the first
     * response, and each action that uses it checks for null first.
     */
    private ConfDetailBean.ConfdetailBean data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;

        // When the application's process name equals this package name, a separate layout is
        // inflated. Both layouts need every view id the binding looks up, because each lookup is
        // required and a missing id fails at bind time.
        if ("cn.com.chengxun.huiyi".equals(getActivity().getApplicationInfo().processName)){

            view =  inflater.inflate(R.layout.fragment_start_conf_chenxun, container, false);
        }else {
            view =  inflater.inflate(R.layout.fragment_start_conf, container, false);
        }

        // Binding has to come before initHeadView, which uses the header and invitation views.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so refresh events only reach the
        // fragment while its view exists.
        EventBus.getDefault().register(this);
        // The presenter must exist before initHeadView, which sends the first info request through
        // it.
        mConfPresenter = new ConfPresenter(mContext, this);
        initHeadView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 头部
     */
    private void initHeadView() {
        // On phones the header shows a left image whose click finishes the current activity. On
        // tablets no left image is set and onLeftClick does nothing.
        if (!APPUtil.isTabletDevice(mContext)) {
            mHeaderView.setLeftImage(true);
        }
        //编辑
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
                        // Editing needs loaded details and a connection; if either is missing, the
                        // same toast is shown. The details travel as the serializable
                        // "confdetailBean" entry: as fragment arguments on tablets, or as intent
                        // extras with tag "EditPrivateConfInfoFragment" on phones.
                        if (data != null && NetUtil.getNetStatus(mContext)) {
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
                        } else {
                            ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                        }
                    }
                });

        // The stored invitation switches set both the visibility of each share button and the
        // heading above them. The heading shows when at least one of the four channels is on. For
        // example, with only email on, the heading and the email button show; with all four off,
        // all five views are hidden.
        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitation = SpUtils.getSwitches(mContext).getInvitation();
        if(invitation.isWechat() || invitation.isEmail() || invitation.isMessage() || invitation.isCopy()){
            tvInvitation.setVisibility(View.VISIBLE);
        }else {
            tvInvitation.setVisibility(View.GONE);
        }
        itvWechat.setVisibility(invitation.isWechat()?View.VISIBLE:View.GONE);
        itvEmail.setVisibility(invitation.isEmail()?View.VISIBLE:View.GONE);
        itvMessage.setVisibility(invitation.isMessage()?View.VISIBLE:View.GONE);
        itvCopy.setVisibility(invitation.isCopy()?View.VISIBLE:View.GONE);

        mHeaderView.setHeader(getString(R.string.start_conf));
        // First fetch of the user's own conference, using the stored token and the self conference
        // value from the stored user info. The result lands in onGetConfInfoSuccess or onError.
        mConfPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getSelf_conf());
    }

    /*----------------------------------------eventbus-----------------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshPrivateConfInfo refresh) {
        // Repeats the startup request so that data and the shown conference ID reflect the latest
        // details.
        mConfPresenter.info(SpUtils.getToken(mContext), SpUtils.getUserInfo(mContext).getSelf_conf());
    }

    @OnClick({R.id.itv_we_chat, R.id.itv_email, R.id.itv_short_msg, R.id.itv_copy, R.id.itv_erweima, R.id.tv_start,R.id.itv_chenxun,R.id.tv_live})
    public void onViewClicked(View view) {
        // Network status is read once per click and shared by the branches. The QR-code branch
        // doesn't use it, and the share sheet checks again only when an item is chosen.
        boolean isNetWork = NetUtil.getNetStatus(mContext);
        switch (view.getId()) {
            case R.id.itv_we_chat://微信
                if (data != null && isNetWork) {
                    OneShareUtils.shareByWeChat(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_email://邮箱
                if (data != null && isNetWork) {
                    OneShareUtils.shareByEmail(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_short_msg://短信
                if (data != null && isNetWork) {
                    OneShareUtils.shareBySMS(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_copy://复制到粘贴板
                if (data != null && isNetWork) {
                    OneShareUtils.shareByClipboard(mContext, data);

                    // The success toast follows the clipboard call directly, without checking any
                    // result.
                    ToastUtils.showShort(mContext, getString(R.string.copy_success));
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.itv_erweima:
                // conference info not loaded yet
                if (data == null) {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                    break;
                }
                // Only the room URL is passed, under "conf_url". Unlike the share buttons, this
                // path needs no connection.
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
            case R.id.tv_start:
                // Starting needs both a connection and loaded details; otherwise an InConfDialog
                // is shown instead of a toast. The nickname and uid come from the stored user
                // info, and the conference ID comes from data.
                if (isNetWork && data != null) {
                   KhbManager.startConf(mContext,SpUtils.getUserInfo(mContext).getNickname(),SpUtils.getUserInfo(mContext).getUid(),data.getCid());
                } else {
                    new InConfDialog(mContext).show();
                }
                break;
            case R.id.itv_chenxun:
                if (data != null && isNetWork) {
                    OneShareUtils.shareChengxun(mContext, data);
                } else {
                    ToastUtils.showShort(mContext, getString(R.string.checked_net_or_no_know));
                }
                break;
            case R.id.tv_live:
                popupShareLive();
                break;
        }
    }
    /**
     * Builds an action sheet whose entries depend on the invitation switches, the IM switch and
     * the process name. It maps the chosen row back to an action by comparing its label text.
     */
    private void popupShareLive() {
        CloudVersionBean.DataBean.SwitchesBean.InvitationBean invitationBean = SpUtils.getSwitches(mContext).getInvitation();

        final List<String> list = new ArrayList<>();

        final String chengxun = getString(R.string.chenxun_share);
        final String weChat = getString(R.string.share_we_chat);
        final String shortMsg = getString(R.string.send_short_msg);
        final String email = getString(R.string.send_email);
        final String contact = getString(R.string.share_to) + " " + getString(R.string.corporate_contact);
        final String copyToSystem = getString(R.string.copy_to_copy);
        final String inviteCode = getString(R.string.code_invite);

        // The process name here is read through the TUIKit application context rather than the
        // activity, but it is compared with the same package name as in onCreateView.
        String processName = TUIKit.getAppContext().getApplicationInfo().processName;
        if ("cn.com.chengxun.huiyi".equals(processName)){
            list.add(chengxun);
        }
        if (invitationBean.isWechat()) {
            list.add(weChat);
        }
        if (invitationBean.isMessage()) {
            list.add(shortMsg);
        }
        if (invitationBean.isEmail()) {
            list.add(email);
        }
        if (SpUtils.getSwitches(mContext).isIm()) {
            list.add(contact);
        }
        if (invitationBean.isCopy()) {
            list.add(copyToSystem);
        }
        // The invite-code entry is always present and always last, so the sheet never has zero
        // items. Example: with WeChat and copy on, IM off and the other process, items are WeChat,
        // copy and invite code, and position 1 picks copy.
        list.add(inviteCode);

        final String[] items = list.toArray(new String[0]);

        new AlertView.Builder()
                .setContext(mContext)
                .setStyle(AlertView.Style.ActionSheet)
                .setMessage(null)
                .setCancelText(getString(R.string.cancel))
                .setDestructive(items)
                .setOnItemClickListener((o, position) -> {
                    // A position of -1 is ignored. Any other index is looked up in items, whose
                    // order matches the order in which list was filled.
                    if (position != -1) {
                        String text = items[position];
                        if (NetUtil.getNetStatus(mContext) && data != null) {
                            // Dispatch compares labels rather than positions because the set of
                            // rows varies. If two of these resource strings were equal, the first
                            // matching branch would win.
                            if (chengxun.equals(text)){
                                OneShareUtils.shareChengxun(mContext, data);
                            } else if (weChat.equals(text)) {//微信好友和微信群
                                OneShareUtils.shareByWeChat(mContext, data);
                            } else if (email.equals(text)) {//邮箱
                                OneShareUtils.shareByEmail(mContext, data);
                            } else if (shortMsg.equals(text)) {//短信
                                OneShareUtils.shareBySMS(mContext, data);
                            } else if (contact.equals(text)) {//企业通讯录
                                // Corporate contacts receive the details under the key "data", not
                                // the "confdetailBean" key used for editing. On tablets the
                                // fragment goes into MeetingAllFragment's container.
                                if (APPUtil.isTabletDevice(mContext)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", data);
                                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), SelCorContactFragment.class, MeetingAllFragment.id, bundle);
                                } else {
                                    //正常的跳转
                                    Intent intent = new Intent(mContext, NextActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", data);
                                    intent.putExtras(bundle);
                                    intent.putExtra("tag", "SelCorContactFragment");
                                    startActivity(intent);
                                }
                            } else if (copyToSystem.equals(text)) {//复制到粘贴板
                                OneShareUtils.shareByClipboard(mContext, data);

                                ToastUtils.showShort(mContext, getString(R.string.copy_success));
                            } else if (inviteCode.equals(text)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("conf_url", data.getRoomUrl());
                                // Opens the same QR-code screen as the erweima button, but on
                                // tablets it adds into MeetingAllFragment's container rather than
                                // HomeAllFragment's.
                                if (APPUtil.isTabletDevice(mContext)) {
                                    FragmentManagerUtil.addFragment(getActivity().getSupportFragmentManager(), ErWeiMaFragment.class, MeetingAllFragment.id, bundle);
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
                .build()
                .setCancelable(true)
                .show();
    }
    @Override
    public void onGetConfInfoSuccess(ConfDetailBean bean) {
        // Replaces data on every success, including refreshes. The displayed ID is the conference
        // cid passed through TextUtils.addFlag.
        data = bean.getData();
        String conf_id = TextUtils.addFlag(data.getCid());
        mTvConfId.setText(conf_id);
    }

    @Override
    public void onError(String message) {
        // A failure leaves data unchanged, so an earlier successful result stays usable for the
        // buttons.
        ToastUtils.showErrorStatus(mContext, message);
    }

}
