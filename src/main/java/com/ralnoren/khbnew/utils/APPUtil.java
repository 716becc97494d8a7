package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device helpers.
 */
public class APPUtil {

    /** A large or extra large screen counts as a tablet. */
    public static boolean isTabletDevice(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
