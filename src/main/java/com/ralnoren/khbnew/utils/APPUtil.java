package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import java.io.File;

/**
 * Device helpers.
 */
public class APPUtil {

    /** A large or extra large screen counts as a tablet. */
    public static boolean isTabletDevice(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Deletes the update files downloaded before (BaseActivity.bindService saves them). */
    public static void removeOldApk(Context context) {
        File[] files = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().endsWith(".apk")) {
                file.delete();
            }
        }
    }
}
