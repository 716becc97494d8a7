package com.ralnoren.khbnew.view.common;

import com.ralnoren.khbnew.bean.UpdateAppBean;

/**
 * Receives the result of the update check.
 */
public interface GetCheckVersionView {

    void onSuccess(UpdateAppBean bean);

    void onError(String tip);
}
