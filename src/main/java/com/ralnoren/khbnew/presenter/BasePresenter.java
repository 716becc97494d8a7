package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.bean.BaseBean;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a request to the service: an answer with code 200 goes to onOk, any other answer's msg
 * and any failure's message to onError.
 */
public class BasePresenter {

    protected final Context mContext;

    public BasePresenter(Context context) {
        mContext = context;
    }

    protected <T extends BaseBean> void send(Call<T> call, Consumer<String> onError, Consumer<T> onOk) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body == null) {
                    onError.accept(response.message());
                } else if (body.getCode() != 200) {
                    onError.accept(body.getMsg());
                } else {
                    onOk.accept(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onError.accept(t.getMessage());
            }
        });
    }
}
