package com.ralnoren.khbnew.view.regitser;

import com.ralnoren.khbnew.bean.LoginUserBean;

/**
 * Receives the result of RegisterPresenter.login.
 */
public interface LoginCallBackRegisterView {

    void onSuccess(LoginUserBean bean);

    void onError(String tip);
}
