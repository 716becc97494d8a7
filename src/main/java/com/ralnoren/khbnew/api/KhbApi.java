/*
 * Declares the conference service's endpoints as Retrofit calls. Each one posts form fields and
 * decodes the JSON answer with Gson into a bean type. Callers take an instance from get() and
 * enqueue the returned Call. The presenters then split the answer into success or error by its
 * code. Most endpoints carry a token field; checkVersion and serverInfo take none.
 */
package com.ralnoren.khbnew.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ralnoren.khbnew.bean.BaseBean;
import com.ralnoren.khbnew.bean.CompanyBean;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.ui.home_all.bean.CidBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.ui.home_all.bean.ServerInfoBean;
import com.ralnoren.khbnew.ui.meeting_all.bean.ContactListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ConfDocListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ShorthandContactBean;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The conference service's endpoints. Answers are delivered on the main thread.
 */
public interface KhbApi {

    /** Built for each request, so a changed address setting applies to the next one. */
    static KhbApi get() {
        // Used below as the callback executor: main::post turns this Handler into an Executor, so
        // enqueue callbacks run on the main looper and may touch views.
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(CommonDataUrl.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(KhbApi.class);
    }

    /**
     * The answer carries the token and the user and company data that LoginUserBean maps.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<LoginUserBean> login(@Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/companies")
    Call<CompanyBean> companies(@Field("token") String token);

    /**
     * Decoded as LoginUserBean, the same type that login returns.
     */
    @FormUrlEncoded
    @POST("user/company")
    Call<LoginUserBean> companyLogin(@Field("token") String token, @Field("company_id") String companyId);

    /**
     * Returns raw JSON so CheckVersionPresenter can decode the same answer into more than one
     * bean.
     */
    @FormUrlEncoded
    @POST("app/version")
    Call<JsonObject> checkVersion(@Field("version") String version);

    @FormUrlEncoded
    @POST("conf/info")
    Call<ConfDetailBean> info(@Field("token") String token, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("conf/list")
    Call<ConfListBean> list(@Field("token") String token);

    /**
     * kind fills the {kind} path segment, so the same fields post to conf/create or
     * conf/createclass, as ConfPresenter chooses.
     */
    @FormUrlEncoded
    @POST("conf/{kind}")
    Call<CidBean> create(@retrofit2.http.Path("kind") String kind, @Field("token") String token,
                         @Field("name") String name, @Field("detail") String detail,
                         @Field("startTime") String startTime, @Field("stopTime") String stopTime,
                         @Field("normalPassword") String normalPassword, @Field("mainPassword") String mainPassword,
                         @Field("repeat") String repeat, @Field("confType") String confType,
                         @Field("mainVideo") String mainVideo, @Field("participantVideo") String participantVideo,
                         @Field("autoRecord") String autoRecord, @Field("confMode") String confMode,
                         @Field("confdoc") String confdoc);

    /**
     * Same fields as create, plus cid for the conference being changed. cid comes between repeat
     * and confType in the parameter order, so callers must keep that position.
     */
    @FormUrlEncoded
    @POST("conf/edit")
    Call<BaseBean> edit(@Field("token") String token, @Field("name") String name, @Field("detail") String detail,
                        @Field("startTime") String startTime, @Field("stopTime") String stopTime,
                        @Field("normalPassword") String normalPassword, @Field("mainPassword") String mainPassword,
                        @Field("repeat") String repeat, @Field("cid") String cid, @Field("confType") String confType,
                        @Field("mainVideo") String mainVideo, @Field("participantVideo") String participantVideo,
                        @Field("autoRecord") String autoRecord, @Field("confMode") String confMode,
                        @Field("confdoc") String confdoc);

    @FormUrlEncoded
    @POST("conf/delete")
    Call<BaseBean> delete(@Field("token") String token, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("doc/list")
    Call<ConfDocListBean> docs(@Field("token") String token);

    @FormUrlEncoded
    @POST("company/contacts")
    Call<ContactListBean> contacts(@Field("token") String token);

    /**
     * uids travels as a single form field holding every invited account.
     */
    @FormUrlEncoded
    @POST("conf/invite")
    Call<BaseBean> invite(@Field("token") String token, @Field("cid") String cid, @Field("uids") String uids);

    /**
     * Only id is sent; no token.
     */
    @FormUrlEncoded
    @POST("service/info")
    Call<ServerInfoBean> serverInfo(@Field("id") String id);

    /**
     * The conference is named conf_id here, while info, delete and invite name it cid.
     */
    @FormUrlEncoded
    @POST("shorthand/content")
    Call<ShorthandContactBean> shorthand(@Field("token") String token, @Field("conf_id") String confId);
}
