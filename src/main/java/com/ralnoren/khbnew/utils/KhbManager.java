/*
 * Passes a conference entry on to MeetingSdk.join.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;

import com.ralnoren.standin.MeetingSdk;

/**
 * Enters conferences through the meeting SDK.
 */
public class KhbManager {

    public static void startConf(Context context, String nickname, String uid, String cid) {
        // The SDK takes cid, uid and nickname, which is not the order of this method's parameters.
        MeetingSdk.join(context, cid, uid, nickname);
    }
}
