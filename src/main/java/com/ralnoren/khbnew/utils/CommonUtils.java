package com.ralnoren.khbnew.utils;

import android.content.Context;

/**
 * Unit conversions.
 */
public class CommonUtils {

    /** Pixels to scaled pixels, rounded. */
    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
