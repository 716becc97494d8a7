package com.tencent.qcloud.tim.uikit.khbuse;

import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * The service's base URL, read from the address setting, and the variant flags.
 */
public class CommonDataUrl {

    public static boolean ISPAD = true;
    public static boolean ISSHUIWUJU = false;

    public static String getBaseUrl() {
        return "http://" + SpUtils.getServiceHost(TUIKit.getAppContext()) + ":"
                + SpUtils.getServicePort(TUIKit.getAppContext()) + "/";
    }
}
