package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.widget.Toast;

import com.ralnoren.skb.R;

/**
 * Short toasts; an error without a message asks the user to check the network.
 */
public class ToastUtils {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorStatus(Context context, String message) {
        showShort(context, TextUtils.isEmpty(message) ? context.getString(R.string.checked_net_or_no_know) : message);
    }
}
