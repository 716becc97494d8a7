package com.ralnoren.standin;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the meeting SDK behind KhbManager.startConf (a media engine, not served): it
 * records which conference, user and name it was last asked to join and shows that in a toast.
 */
public class MeetingSdk {

    public static String cid;
    public static String uid;
    public static String name;

    public static void join(Context context, String cid, String uid, String name) {
        MeetingSdk.cid = cid;
        MeetingSdk.uid = uid;
        MeetingSdk.name = name;
        Toast.makeText(context, "meeting stand-in: joining conference " + cid + " as " + name + " (uid " + uid + ")",
                Toast.LENGTH_LONG).show();
    }
}
