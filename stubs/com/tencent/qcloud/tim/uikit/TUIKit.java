package com.tencent.qcloud.tim.uikit;

import android.content.Context;

/**
 * Stand-in for Tencent's chat UI kit (not served): it only keeps the application context that
 * init hands it.
 */
public class TUIKit {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
