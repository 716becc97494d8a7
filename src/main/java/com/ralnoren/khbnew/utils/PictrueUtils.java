package com.ralnoren.khbnew.utils;

import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

/**
 * Image addresses: a path on the service becomes a full URL, a full URL stays as it is.
 */
public class PictrueUtils {

    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return CommonDataUrl.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
