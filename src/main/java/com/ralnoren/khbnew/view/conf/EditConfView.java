package com.ralnoren.khbnew.view.conf;

/**
 * Receives the result of ConfPresenter.edit.
 */
public interface EditConfView {

    void onEditConfSuccess(String message);

    void onError(String message);
}
