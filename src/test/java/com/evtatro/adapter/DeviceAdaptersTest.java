/*
 * Tests the camera and speaker list adapters on a three-device list where status 1 marks the
 * selected device and 0 the others. calls records listener callbacks in order, devices() builds a
 * fresh list with the first device selected, and selected() counts the marked devices, so 1 means
 * the selection moved rather than multiplied. Both tests check which row shows its
 * et_main_password mark, which callbacks fire, and that removeItems drops a row.
 */
package com.evtatro.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.bean.DeviceBean;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceAdaptersTest {

    private final List<String> calls = new ArrayList<>();

    private List<DeviceBean> devices() {
        // Wrapped in an ArrayList so the list can shrink; Arrays.asList alone is fixed-size.
        return new ArrayList<>(Arrays.asList(new DeviceBean("cam A", 1), new DeviceBean("cam B", 0), new DeviceBean("cam C", 0)));
    }

    private int selected(List<DeviceBean> list) {
        int n = 0;
        // With statuses of 0 or 1, the sum is the number of selected devices.
        for (DeviceBean d : list) n += d.getStatus();
        return n;
    }

    @Test
    public void cameraRowsShowNamesMarkAndMoveSelectionOnLongPress() {
        List<DeviceBean> list = devices();
        SheXiangTouListAdapter adapter = new SheXiangTouListAdapter(RuntimeEnvironment.getApplication(), list,
                new SheXiangTouListAdapter.OnItemClick() {
                    public void onItemClick(int position) { calls.add("click " + position); }
                    public void onLongClick(int position) { calls.add("long " + position); }
                });
        RecyclerView rv = Rows.show(adapter);
        assertEquals("cam B", Rows.text(rv, 1, R.id.radio_1));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 0, R.id.et_main_password));
        assertEquals(View.INVISIBLE, Rows.visibility(rv, 1, R.id.et_main_password));

        // A long press on row 2 selects it and clears row 0, the adapter writing the change into
        // the list it was given.
        rv.getChildAt(2).performLongClick();
        Rows.layout(rv);
        assertEquals(1, list.get(2).getStatus());
        assertEquals(1, selected(list));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 2, R.id.et_main_password));
        assertEquals(View.INVISIBLE, Rows.visibility(rv, 0, R.id.et_main_password));

        // A plain click on a camera row only reports the position; the selection stays on row 2.
        rv.getChildAt(1).performClick();
        assertEquals(Arrays.asList("long 2", "click 1"), calls);
        assertEquals(1, list.get(2).getStatus());

        // Removing index 0 shifts cam B up to the first row.
        adapter.removeItems(0);
        Rows.layout(rv);
        assertEquals(2, rv.getChildCount());
        assertEquals("cam B", Rows.text(rv, 0, R.id.radio_1));
    }

    @Test
    public void speakerRowsSelectOnClickAndLongPress() {
        List<DeviceBean> list = devices();
        YangShengQIAdapter adapter = new YangShengQIAdapter(RuntimeEnvironment.getApplication(), list,
                new YangShengQIAdapter.OnItemClick() {
                    public void onItemClick(int position) { calls.add("click " + position + " " + list.get(position).getStatus()); }
                    public void onLongClick(int position) { calls.add("long " + position); }
                });
        RecyclerView rv = Rows.show(adapter);
        // A speaker click moves the selection too, but the callback runs first: it logs status 0
        // for row 1, which reads 1 afterwards.
        rv.getChildAt(1).performClick();
        Rows.layout(rv);
        assertEquals(1, list.get(1).getStatus());
        assertEquals(1, selected(list));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 1, R.id.et_main_password));

        // A long press also moves the selection, still leaving one device marked.
        rv.getChildAt(2).performLongClick();
        Rows.layout(rv);
        assertEquals(1, list.get(2).getStatus());
        assertEquals(1, selected(list));
        assertEquals(Arrays.asList("click 1 0", "long 2"), calls);

        adapter.removeItems(2);
        Rows.layout(rv);
        assertEquals(2, rv.getChildCount());
    }
}
