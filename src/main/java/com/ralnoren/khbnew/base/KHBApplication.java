/*
 * Stores itself in a static field for getApp(), records the display's pixel size at start and
 * initializes TUIKit with the application.
 */
package com.ralnoren.khbnew.base;

import android.app.Application;

import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * The application: keeps the screen size the activities measure and the variant flags.
 */
public class KHBApplication extends Application {

    public static boolean ISZHIFA = false;

    private static KHBApplication app;

    public int width;
    public int height;
    public boolean ISTouch;

    public static KHBApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // This class sets width and height only here, so they keep the start-up values.
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        TUIKit.init(this);
    }
}
