/*
 * Wraps each KhbApi conference call in BasePresenter.send. info, list, create, createclass and
 * edit cast the stored view to the interface they need and send both outcomes to it. delete, docs,
 * contacts, invite, serverInfo and shorthand instead take an onOk callback and show errors as a
 * toast on mContext. A fresh KhbApi is fetched for every call.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.KhbApi;
import com.ralnoren.khbnew.bean.BaseBean;
import com.ralnoren.khbnew.ui.home_all.bean.ServerInfoBean;
import com.ralnoren.khbnew.ui.meeting_all.bean.ContactListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ConfDocListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ShorthandContactBean;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.conf.CreateConfView;
import com.ralnoren.khbnew.view.conf.EditConfView;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.khbnew.view.conf.GetConfListView;

import java.util.function.Consumer;

/**
 * A conference on the service: its details, creating one (a conference or a class) and editing
 * it. The view implements the interface of each call it makes. The calls that take onOk hand it
 * the answer and show a failure as a toast.
 */
public class ConfPresenter extends BasePresenter {

    /**
     * Typed as Object so one presenter serves views of different interfaces. A view lacking the
     * needed interface fails with ClassCastException only when that call is made.
     */
    private final Object view;

    public ConfPresenter(Context context, Object view) {
        super(context);
        this.view = view;
    }

    public void info(String token, String cid) {
        GetConfInfoView v = (GetConfInfoView) view;
        send(KhbApi.get().info(token, cid), v::onError, v::onGetConfInfoSuccess);
    }

    public void list(String token) {
        GetConfListView v = (GetConfListView) view;
        send(KhbApi.get().list(token), v::onError, v::onGetConfListSuccess);
    }

    public void create(String token, String name, String detail, String startTime, String stopTime,
                       String normalPassword, String mainPassword, String repeat, String confType,
                       String mainVideo, String participantVideo, String autoRecord, String confMode, String confdoc) {
        // create and createclass differ only in the path segment they pass. For example,
        // "createclass" posts the same fields to conf/createclass.
        create("create", token, name, detail, startTime, stopTime, normalPassword, mainPassword, repeat, confType,
                mainVideo, participantVideo, autoRecord, confMode, confdoc);
    }

    public void createclass(String token, String name, String detail, String startTime, String stopTime,
                            String normalPassword, String mainPassword, String repeat, String confType,
                            String mainVideo, String participantVideo, String autoRecord, String confMode, String confdoc) {
        create("createclass", token, name, detail, startTime, stopTime, normalPassword, mainPassword, repeat, confType,
                mainVideo, participantVideo, autoRecord, confMode, confdoc);
    }

    private void create(String kind, String token, String name, String detail, String startTime, String stopTime,
                        String normalPassword, String mainPassword, String repeat, String confType,
                        String mainVideo, String participantVideo, String autoRecord, String confMode, String confdoc) {
        // Both creating paths report to CreateConfView.
        CreateConfView v = (CreateConfView) view;
        send(KhbApi.get().create(kind, token, name, detail, startTime, stopTime, normalPassword, mainPassword, repeat,
                confType, mainVideo, participantVideo, autoRecord, confMode, confdoc), v::onError, v::onCreateConfSuccess);
    }

    public void edit(String token, String name, String detail, String startTime, String stopTime,
                     String normalPassword, String mainPassword, String repeat, String cid, String confType,
                     String mainVideo, String participantVideo, String autoRecord, String confMode, String confdoc) {
        EditConfView v = (EditConfView) view;
        // The edit answer is a plain BaseBean, so only its msg reaches the view on success.
        send(KhbApi.get().edit(token, name, detail, startTime, stopTime, normalPassword, mainPassword, repeat, cid,
                confType, mainVideo, participantVideo, autoRecord, confMode, confdoc), v::onError, b -> v.onEditConfSuccess(b.getMsg()));
    }

    private void toast(String message) {
        ToastUtils.showErrorStatus(mContext, message);
    }

    public void delete(String token, String cid, Consumer<BaseBean> onOk) {
        // onOk runs only for an answer with code 200. A missing body, another code or a transport
        // failure goes to the toast instead, and the caller is never told.
        send(KhbApi.get().delete(token, cid), this::toast, onOk);
    }

    public void docs(String token, Consumer<ConfDocListBean> onOk) {
        send(KhbApi.get().docs(token), this::toast, onOk);
    }

    public void contacts(String token, Consumer<ContactListBean> onOk) {
        send(KhbApi.get().contacts(token), this::toast, onOk);
    }

    /** Invites the accounts in uids (comma separated) to the conference cid. */
    public void invite(String token, String cid, String uids, Consumer<BaseBean> onOk) {
        send(KhbApi.get().invite(token, cid, uids), this::toast, onOk);
    }

    public void serverInfo(String id, Consumer<ServerInfoBean> onOk) {
        send(KhbApi.get().serverInfo(id), this::toast, onOk);
    }

    public void shorthand(String token, String confId, Consumer<ShorthandContactBean> onOk) {
        // confId is sent under the conf_id field.
        send(KhbApi.get().shorthand(token, confId), this::toast, onOk);
    }
}
