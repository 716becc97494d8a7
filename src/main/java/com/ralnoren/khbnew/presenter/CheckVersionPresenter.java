/*
 * Sends the installed version name to app/version and reads the raw JSON answer twice. First it is
 * decoded as UpdateAppBean, whose code decides success and which the view receives. Then it is
 * decoded as CloudVersionBean, whose switches SpUtils stores before the view is told.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnoren.khbnew.api.KhbApi;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.UpdateAppBean;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.view.common.GetCheckVersionView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the service whether this version needs an update. The same answer carries the switches,
 * which are saved for SpUtils.getSwitches before the view hears of the update.
 */
public class CheckVersionPresenter extends BasePresenter {

    private final GetCheckVersionView view;

    public CheckVersionPresenter(Context context, GetCheckVersionView view) {
        super(context);
        this.view = view;
    }

    public void check() {
        String version;
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package sends an empty version string instead of failing.
            version = "";
        }
        KhbApi.get().checkVersion(version).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Gson gson = new Gson();
                // Gson returns null for a null body, and the check below then reports the HTTP
                // message.
                UpdateAppBean bean = gson.fromJson(response.body(), UpdateAppBean.class);
                if (bean == null || bean.getCode() != 200) {
                    view.onError(bean == null ? response.message() : bean.getMsg());
                    return;
                }
                // getData() and getSwitches() are read without null checks, so a code 200 answer
                // is expected to carry data.switches.
                SpUtils.saveSwitches(mContext, gson.fromJson(response.body(), CloudVersionBean.class).getData().getSwitches());
                view.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }
}
