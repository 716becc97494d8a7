/*
 * Robolectric tests that drive the conference-details screen against the test service reached
 * through ask(). NextActivity hosts the screen, chosen by its "tag" extra. Each test opens the
 * screen with details(), reads its rows through row(), and checks what the buttons start, show or
 * store. Changes to conferences are read back through the service's conf/info call, whose "code"
 * field is 200 for a present conference and 404 for a removed one.
 */
package com.ralnoren.khbnew.ui.home_all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.adapter.HomeServerAdapter;
import com.ralnoren.khbnew.ui.home_all.adapter.ShorthandAdapter;
import com.ralnoren.khbnew.ui.home_all.bean.CenterListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ShorthandListBean;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;
import com.ralnoren.skb.Screens;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.MeetingSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** Conference details, adding members, deleting, and the rows that open service info and transcripts. */
@RunWith(RobolectricTestRunner.class)
public class ConfDetailsTest extends Screens {

    /**
     * Opens the details screen for cid and waits until the title row reads title, so later row
     * reads see loaded data rather than the empty layout.
     */
    private Activity details(String cid, String title) throws Exception {
        Activity screen = open(NextActivity.class, new Intent(context, NextActivity.class)
                .putExtra("tag", "ConfListDetailsFragment").putExtra("cid", cid));
        Service.await(() -> title.equals(row(screen, R.id.ni_title)));
        return screen;
    }

    /**
     * Each info row is an included item whose value sits in its own tv_item_content, so the row id
     * picks the item and the shared id picks the value inside it.
     */
    private static String row(Activity screen, int id) {
        return ((TextView) screen.findViewById(id).findViewById(R.id.tv_item_content)).getText().toString();
    }

    @Test
    public void detailsShowTheConferenceAndStartQrAndShareAct() throws Exception {
        Activity screen = details("100000001", "张伟的会议室");
        assertEquals("2026-12-18 09:00", row(screen, R.id.ni_time));
        // The nine-digit id is shown in groups of three, so "100000001" becomes "100 000 001".
        assertEquals("100 000 001", row(screen, R.id.ni_id));
        assertEquals("1小时30分钟", row(screen, R.id.ni_time_long));
        // Start hands the raw, ungrouped cid to MeetingSdk.
        click(screen, R.id.btn_start_conf);
        assertEquals("100000001", MeetingSdk.cid);
        click(screen, R.id.btn_erweima);
        assertEquals("http://127.0.0.1/room/100000001", text(next(screen), R.id.tv_content));
        click(screen, R.id.btn_live);
        ShadowAlertDialog sheet = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Arrays.asList("微信", "短信", "邮件", "复制", "二维码"), Arrays.asList(sheet.getItems()));
        // Index 3 of the five-item sheet is the copy entry, and the copied invitation carries the
        // grouped id.
        sheet.clickOnItem(3);
        assertEquals("已复制", toast());
        assertTrue(clipboard().contains("100 000 001"));
    }

    @Test
    public void addMembersInvitesTheCheckedContactsAndDeleteRemovesTheConference() throws Exception {
        // A fresh conference is created here so the delete at the end removes nothing the other
        // tests read.
        String cid = ask("conf/create", "name", "临时会", "startTime", "2026-12-20 09:00:00",
                "stopTime", "2026-12-20 10:00:00").getAsJsonObject("data").get("cid").getAsString();
        Activity screen = details(cid, "临时会");
        click(screen, R.id.btn_add_user);
        Activity contacts = next(screen);
        ListView list = contacts.findViewById(R.id.lv_contact);
        Service.await(() -> list.getCount() == 1);
        assertEquals("李娜", list.getItemAtPosition(0));
        // Confirming with nothing checked does not finish the contacts screen; only the toast
        // appears.
        click(contacts, R.id.tv_header_right);
        Service.await(() -> "请选择联系人".equals(toast()));
        // Checking the single row and confirming again sends the invitation, and the stored
        // invited list then holds the contact's id "502".
        list.performItemClick(null, 0, 0);
        click(contacts, R.id.tv_header_right);
        Service.await(contacts::isFinishing);
        assertEquals("邀请已发送", toast());
        assertEquals("502", ask("conf/info", "cid", cid).getAsJsonObject("data").getAsJsonArray("invited").get(0).getAsString());

        // After a delete the screen finishes, and conf/info answers 404 for the same cid.
        click(screen, R.id.btn_delete_conf);
        Service.await(screen::isFinishing);
        assertEquals("已删除", toast());
        assertEquals(404, ask("conf/info", "cid", cid).get("code").getAsInt());
    }

    @Test
    public void deletingAnotherAccountsConferenceShowsTheServiceRefusal() throws Exception {
        // This conference belongs to another account, so the service refuses the delete: the
        // screen stays open and the conference still answers 200.
        Activity screen = details("100000004", "李娜的会议室");
        click(screen, R.id.btn_delete_conf);
        Service.await(() -> "只能删除自己的会议".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(200, ask("conf/info", "cid", "100000004").get("code").getAsInt());
    }

    @Test
    public void aServiceRowOpensItsInfoAndAShorthandRowItsTranscript() throws Exception {
        Gson gson = new Gson();
        // Each adapter gets a bean parsed from lenient JSON with unquoted keys and single quotes,
        // which Gson's fromJson(String) accepts.
        HomeServerAdapter servers = new HomeServerAdapter(R.layout.item_home_trans, null);
        servers.setNewData(Collections.singletonList(gson.fromJson("{id:7,title:'会议室预订'}", CenterListBean.DataBeanX.DataBean.class)));
        RecyclerView rows = Rows.show(servers);
        // Clicking the service row opens its info screen titled with the bean's title, and its
        // content is then loaded from the service.
        click(rows.getChildAt(0));
        Activity info = next((Activity) rows.getContext());
        assertEquals("会议室预订", text(info, R.id.tv_header_title));
        Service.await(() -> text(info, R.id.tv_content).contains("大会议室"));

        // A shorthand row opens the transcript for its conf_id. The fixture transcript has two
        // lines, and the second line's empty translation hides tv_tar.
        rows = Rows.show(new ShorthandAdapter(R.layout.item_shorthand_doc, null, Collections.singletonList(
                gson.fromJson("{conf_id:'100000001',conf_name:'张伟的会议室',time:'2026-12-18'}", ShorthandListBean.DataBean.class))));
        click(rows.getChildAt(0));
        Activity transcript = next((Activity) rows.getContext());
        assertEquals("张伟的会议室", text(transcript, R.id.tv_header_title));
        RecyclerView lines = transcript.findViewById(R.id.rv_list);
        Service.await(() -> lines.getAdapter().getItemCount() == 2);
        Rows.layout(lines);
        assertEquals("李娜", Rows.text(lines, 1, R.id.tv_name));
        assertEquals(View.GONE, Rows.visibility(lines, 1, R.id.tv_tar));
    }
}
