package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.KhbApi;
import com.ralnoren.khbnew.view.conf.CreateConfView;
import com.ralnoren.khbnew.view.conf.EditConfView;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;

/**
 * A conference on the service: its details, creating one (a conference or a class) and editing
 * it. The view implements the interface of each call it makes.
 */
public class ConfPresenter extends BasePresenter {

    private final Object view;

    public ConfPresenter(Context context, Object view) {
        super(context);
        this.view = view;
    }

    public void info(String token, String cid) {
        GetConfInfoView v = (GetConfInfoView) view;
        send(KhbApi.get().info(token, cid), v::onError, v::onGetConfInfoSuccess);
    }

    public void create(String token, String name, String detail, String startTime, String stopTime,
                       String normalPassword, String mainPassword, String repeat, String confType,
                       String mainVideo, String participantVideo, String autoRecord, String confMode, String confdoc) {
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
        CreateConfView v = (CreateConfView) view;
        send(KhbApi.get().create(kind, token, name, detail, startTime, stopTime, normalPassword, mainPassword, repeat,
                confType, mainVideo, participantVideo, autoRecord, confMode, confdoc), v::onError, v::onCreateConfSuccess);
    }

    public void edit(String token, String name, String detail, String startTime, String stopTime,
                     String normalPassword, String mainPassword, String repeat, String cid, String confType,
                     String mainVideo, String participantVideo, String autoRecord, String confMode, String confdoc) {
        EditConfView v = (EditConfView) view;
        send(KhbApi.get().edit(token, name, detail, startTime, stopTime, normalPassword, mainPassword, repeat, cid,
                confType, mainVideo, participantVideo, autoRecord, confMode, confdoc), v::onError, b -> v.onEditConfSuccess(b.getMsg()));
    }
}
