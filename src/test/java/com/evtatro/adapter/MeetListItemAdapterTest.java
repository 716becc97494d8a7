/*
 * Tests MeetListItemAdapter rows for two conferences: the texts they bind, the colors and
 * background a row takes on gaining and losing focus, and the position passed to the click
 * listener. conf() parses each conference from compact JSON, and background() reads which drawable
 * resource a row's img_bottom_3 background was decoded from.
 */
package com.evtatro.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeetListItemAdapterTest {

    private static ConfListBean.ConfidBean conf(String json) {
        // Gson parses leniently here, so the unquoted keys and single-quoted values below are
        // accepted.
        return new Gson().fromJson(json, ConfListBean.ConfidBean.class);
    }

    @Test
    public void rowsShowConferenceRestyleOnFocusAndReportClicks() {
        List<Integer> clicks = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MeetListItemAdapter adapter = new MeetListItemAdapter(R.layout.item_meet_list, activity, clicks::add);
        adapter.setNewData(new ArrayList<>(Arrays.asList(conf("{cid:'123456789',name:'Weekly',startTime:'2026-12-18 09:30:00'}"),
                conf("{cid:'5551234',name:'Board',repeat:'每天'}"))));
        RecyclerView rv = Rows.show(adapter);

        // A conference without repeat shows an empty btn_contact; the second shows its repeat
        // text.
        assertEquals("", Rows.text(rv, 0, R.id.btn_contact));
        assertEquals("Weekly", Rows.text(rv, 0, R.id.btn_cancle));
        // The nine-digit cid 123456789 is split into groups of three.
        assertEquals("123 456 789", Rows.text(rv, 0, R.id.btn_cancel));
        assertEquals("每天", Rows.text(rv, 1, R.id.btn_contact));

        View row = rv.getChildAt(1);
        TextView name = row.findViewById(R.id.btn_cancle);
        int focused = activity.getResources().getColor(R.color.mtrl_btn_bg_color_disabled);
        int normal = activity.getResources().getColor(R.color.btnPressedColor);
        // The listener is called directly, as focus moving onto the row would; a focused row
        // colors both texts with mtrl_btn_bg_color_disabled and switches the img_bottom_3
        // background.
        row.getOnFocusChangeListener().onFocusChange(row, true);
        assertEquals(focused, name.getCurrentTextColor());
        assertEquals(focused, ((TextView) row.findViewById(R.id.btn_cancel)).getCurrentTextColor());
        assertEquals(R.drawable.mic_dynamic, background(row));
        row.getOnFocusChangeListener().onFocusChange(row, false);
        assertEquals(normal, name.getCurrentTextColor());
        assertEquals(R.drawable.success_button_recollect_selector, background(row));

        // The listener receives the adapter position, 1 for the second row.
        row.performClick();
        assertEquals(Arrays.asList(1), clicks);
    }

    private static int background(View row) {
        // Works for bitmap backgrounds only, since the cast fails on any other drawable type; the
        // shadow reports the resource id the bitmap came from.
        return shadowOf(((BitmapDrawable) row.findViewById(R.id.img_bottom_3).getBackground()).getBitmap()).getCreatedFromResId();
    }
}
