package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.KhbApi;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;

/**
 * Signs in with an account and password, or with a request code and an empty password.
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
}
