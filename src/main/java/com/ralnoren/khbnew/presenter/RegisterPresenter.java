package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.KhbApi;
import com.ralnoren.khbnew.bean.CompanyBean;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;

import java.util.function.Consumer;

/**
 * Signs in with an account and password, or with a request code and an empty password; an
 * account of several companies then lists them and signs in for the one chosen.
 */
public class RegisterPresenter extends BasePresenter {

    private final LoginCallBackRegisterView view;

    public RegisterPresenter(Context context, LoginCallBackRegisterView view) {
        super(context);
        this.view = view;
    }

    public void login(String account, String password) {
        send(KhbApi.get().login(account, password), view::onError, view::onSuccess);
    }

    public void companies(String token, Consumer<CompanyBean> onOk) {
        send(KhbApi.get().companies(token), view::onError, onOk);
    }

    /** Signs the account of the token in for one of its companies; the answer is a login's. */
    public void companyLogin(String token, String companyId) {
        send(KhbApi.get().companyLogin(token, companyId), view::onError, view::onSuccess);
    }
}
