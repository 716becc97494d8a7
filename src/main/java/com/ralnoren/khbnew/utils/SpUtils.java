/*
 * Reads and writes two private SharedPreferences files. One holds the service address, the last
 * account and the switches; the other holds the signed-in user as flat string keys. The user file
 * is written key by key through saveUserInfo and read back whole by getUserInfo, so its key names
 * must match the bean's JSON names. Every write uses apply, so it lands in memory at once and
 * reaches disk later.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.Map;

/**
 * The app's saved settings: the service address, the account last signed in, the signed-in user
 * (with its token) and the service's switches.
 */
public class SpUtils {

    private static final String NAME = "khb";
    /**
     * Holds only string values; getToken and getUserInfo both read this file.
     */
    private static final String USER = "user_info";

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The service address, this machine's loopback until it is set. */
    public static String getServiceHost(Context context) {
        return sp(context, NAME).getString("service_host", "127.0.0.1");
    }

    public static String getServicePort(Context context) {
        return sp(context, NAME).getString("service_port", "8080");
    }

    public static void saveServiceAddress(Context context, String host, String port) {
        sp(context, NAME).edit().putString("service_host", host).putString("service_port", port).apply();
    }

    public static String getAccountNumber(Context context) {
        return sp(context, NAME).getString("account_number", "");
    }

    public static void saveAccountNumber(Context context, String account) {
        sp(context, NAME).edit().putString("account_number", account).apply();
    }

    public static void saveUserInfo(Context context, String key, String value) {
        sp(context, USER).edit().putString(key, value).apply();
    }

    public static void saveUserInfo(Context context, Map<String, String> map) {
        SharedPreferences.Editor editor = sp(context, USER).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static UserInfoBean getUserInfo(Context context) {
        // The map of all stored entries is turned into one JSON object and parsed into the bean.
        // Keys with no matching field are ignored, and fields with no stored key stay null.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(sp(context, USER).getAll()), UserInfoBean.class);
    }

    public static String getToken(Context context) {
        return sp(context, USER).getString("token", "");
    }

    public static void saveSwitches(Context context, CloudVersionBean.DataBean.SwitchesBean switches) {
        sp(context, NAME).edit().putString("switches", new Gson().toJson(switches)).apply();
    }

    /** The switches the last update check brought; until then the defaults: no channel, no im. */
    public static CloudVersionBean.DataBean.SwitchesBean getSwitches(Context context) {
        CloudVersionBean.DataBean.SwitchesBean switches = new Gson().fromJson(
                sp(context, NAME).getString("switches", "{}"), CloudVersionBean.DataBean.SwitchesBean.class);
        // Saving null stores "null", which parses back to null, so the caller still gets a new
        // bean with default fields.
        return switches == null ? new CloudVersionBean.DataBean.SwitchesBean() : switches;
    }
}
