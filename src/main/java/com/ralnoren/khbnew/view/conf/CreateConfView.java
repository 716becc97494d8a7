package com.ralnoren.khbnew.view.conf;

import com.ralnoren.khbnew.ui.home_all.bean.CidBean;

/**
 * Receives the new cid from ConfPresenter.create and createclass.
 */
public interface CreateConfView {

    void onCreateConfSuccess(CidBean cid);

    void onError(String message);
}
