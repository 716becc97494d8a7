package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings.
 */
public class SpUtils {

    private static final String NAME = "khb";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The service address, this machine's loopback until it is set. */
    public static String getServiceHost(Context context) {
        return sp(context).getString("service_host", "127.0.0.1");
    }

    public static String getServicePort(Context context) {
        return sp(context).getString("service_port", "8080");
    }

    public static void saveServiceAddress(Context context, String host, String port) {
        sp(context).edit().putString("service_host", host).putString("service_port", port).apply();
    }
}
