package com.ralnoren.khbnew.view.conf;

import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;

/**
 * Receives the account's conferences from ConfPresenter.list.
 */
public interface GetConfListView {

    void onGetConfListSuccess(ConfListBean bean);

    void onError(String message);
}
