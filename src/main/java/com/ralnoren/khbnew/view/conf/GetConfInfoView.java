package com.ralnoren.khbnew.view.conf;

import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;

/**
 * Receives a conference's details from ConfPresenter.info.
 */
public interface GetConfInfoView {

    void onGetConfInfoSuccess(ConfDetailBean bean);

    void onError(String message);
}
