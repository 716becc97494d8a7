package com.ralnoren.skb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here (README: "Start the app"), with the service
 * stand-in on a free loopback port: opens the activity named by -Dactivity (string extras from
 * -Dextras=key=value,...) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("== service stand-in at " + Service.start().baseUrl());
        String name = System.getProperty("activity", "com.evtatro.activiy.PadLogInActivity");
        Intent intent = new Intent();
        // -Dextras is split on commas, then each piece at its first '='. So a=1,b=x=y gives a="1"
        // and b="x=y", and pieces without '=' are dropped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // Throws when the class is unknown, and asSubclass throws ClassCastException when it is
        // not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips every child, so a hidden parent hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // A view without an id prints an empty name; the hint stands in for empty text.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            System.out.println(id + ": " + (text == null ? "" : text) + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
