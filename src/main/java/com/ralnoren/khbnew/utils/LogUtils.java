package com.ralnoren.khbnew.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtils {

    public static void e(String msg) {
        Log.e("khb", msg);
    }
}
