/*
 * Puts the adapter into a new RecyclerView with a vertical LinearLayoutManager, then forces a
 * fixed-size layout so row views exist as children; text() and visibility() then read one view by
 * row index and view id.
 */
package com.ralnoren.skb;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shows an adapter in a RecyclerView of a started activity, as a screen would. */
public final class Rows {

    /**
     * The activity is not recorded anywhere, so no test helper destroys it later.
     */
    public static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        layout(rv);
        return rv;
    }

    /**
     * Drains posted main-looper work first, then measures and lays out at exactly 480 by 2000
     * pixels, so only rows that fit that height become children.
     */
    public static void layout(RecyclerView rv) {
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
    }

    /**
     * row indexes the laid-out children from the top, which matches the adapter position only
     * while the list is not scrolled.
     */
    public static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    public static int visibility(RecyclerView rv, int row, int id) {
        return rv.getChildAt(row).findViewById(id).getVisibility();
    }
}
