/*
 * Robolectric tests for the own, intercom and live conference screens, each reached with fromHome.
 * A screen counts as loaded once tv_conf_id shows the grouped id. Share buttons are checked
 * through the intents they start, read one at a time from the screen's queue of started
 * activities, and through the clipboard and toasts. Start is checked through the values MeetingSdk
 * records. Sign-in options and saved preferences set before a screen opens decide which share
 * channels it offers and which conference it shows.
 */
package com.ralnoren.khbnew.ui.home_all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralnoren.khbnew.ui.MainActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.widget.Dialog.InConfDialog;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Screens;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.MeetingSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The own, intercom and live conference screens, opened from MainActivity's home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest extends Screens {

    /**
     * Waits for the grouped id, so the conference details have loaded before any share or start is
     * used.
     */
    private static Activity fromHome(int entry, String shownId) throws Exception {
        Activity screen = fromHome(entry);
        Service.await(() -> shownId.equals(text(screen, R.id.tv_conf_id)));
        return screen;
    }

    /**
     * Clicks id and returns the intent it started, or null if none; each call removes that intent
     * from the queue.
     */
    private static Intent started(Activity screen, int id) {
        click(screen, id);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void ownConferenceSharesOpensItsQrCodeAndStarts() throws Exception {
        Activity screen = fromHome(R.id.tv_own_conf, "100 000 001");
        // The share targets a fixed app package with the invitation as EXTRA_TEXT. The same text
        // is reused by e-mail, SMS and copy below.
        Intent wechat = started(screen, R.id.itv_we_chat);
        assertEquals("com.tencent.mm", wechat.getPackage());
        String invitation = wechat.getStringExtra(Intent.EXTRA_TEXT);
        // The invitation bundles the conference name, the grouped id, the start time with seconds
        // and the room URL.
        for (String part : new String[]{"张伟的会议室", "100 000 001", "2026-12-18 09:00:00", "http://127.0.0.1/room/100000001"}) {
            assertTrue(invitation, invitation.contains(part));
        }
        Intent email = started(screen, R.id.itv_email);
        assertEquals("mailto:", email.getDataString());
        assertEquals(invitation, email.getStringExtra(Intent.EXTRA_TEXT));
        Intent sms = started(screen, R.id.itv_short_msg);
        assertEquals("smsto:", sms.getDataString());
        assertEquals(invitation, sms.getStringExtra("sms_body"));
        click(screen, R.id.itv_copy);
        assertEquals(invitation, clipboard());
        assertEquals("已复制", toast());
        // itv_chenxun starts a system chooser rather than a specific app.
        assertEquals(Intent.ACTION_CHOOSER, started(screen, R.id.itv_chenxun).getAction());

        click(screen, R.id.itv_erweima);
        Activity qr = next(screen);
        assertEquals("http://127.0.0.1/room/100000001", text(qr, R.id.tv_content));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable());

        click(screen, R.id.tv_start);
        // Start passes the ungrouped cid, the account's uid and its display name.
        assertEquals(Arrays.asList("100000001", "501", "张伟"), Arrays.asList(MeetingSdk.cid, MeetingSdk.uid, MeetingSdk.name));
    }

    @Test
    public void intercomShowsAndStartsTheIntercomConference() throws Exception {
        Activity screen = fromHome(R.id.tv_intercom_conf, "100 000 002");
        assertEquals("开始对讲", text(screen, R.id.tv_start));
        click(screen, R.id.tv_start);
        assertEquals("100000002", MeetingSdk.cid);
    }

    @Test
    public void liveSharesTheLiveUrlAndItsSheetListsTheEnabledChannels() throws Exception {
        // These sign-in options turn off two channels and turn on IM. The sheet then holds e-mail,
        // the IM contacts entry, copy and QR, and the fixed-package button is hidden.
        signIn("{invitation:{wechat:false,email:true,message:false,copy:true},im:true}");
        // The live screen shares this saved URL instead of the room URL.
        SpUtils.saveUserInfo(context, "live_conf_url", "http://127.0.0.1/live/stream-3");
        Activity screen = fromHome(R.id.tv_live_conf, "100 000 003");
        assertEquals(View.GONE, screen.findViewById(R.id.itv_we_chat).getVisibility());

        String[] entries = {"邮件", "分享到 企业通讯录", "复制", "二维码"};
        // The sheet is opened again for each entry and its i-th item picked, so all four channels
        // run once, in list order.
        for (int i = 0; i < entries.length; i++) {
            click(screen, R.id.tv_live);
            ShadowAlertDialog sheet = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(Arrays.asList(entries), Arrays.asList(sheet.getItems()));
            sheet.clickOnItem(i);
        }
        // the screens opened, newest first: QR code, contacts, e-mail
        assertEquals("http://127.0.0.1/live/stream-3", text(next(screen), R.id.tv_content));
        // The IM entry opens the contacts picker screen.
        assertEquals("SelCorContactFragment", shadowOf(screen).getNextStartedActivity().getStringExtra("tag"));
        assertEquals("mailto:", shadowOf(screen).getNextStartedActivity().getDataString());
        assertEquals("已复制", toast());
        assertTrue(clipboard().contains("http://127.0.0.1/live/stream-3"));
        click(screen, R.id.itv_chenxun);
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text carries the
        // live URL.
        assertTrue(shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                .getStringExtra(Intent.EXTRA_TEXT).contains("http://127.0.0.1/live/stream-3"));
    }

    @Test
    public void withoutDetailsOrNetworkStartShowsTheDialogAndSharesTheToast() throws Exception {
        // An id the service does not know yields the not-found toast, and start then shows
        // InConfDialog.
        SpUtils.saveUserInfo(context, "selfConf", "100000999");
        Activity unknown = fromHome(R.id.tv_own_conf);
        Service.await(() -> "会议不存在".equals(toast()));
        click(unknown, R.id.tv_start);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InConfDialog);

        SpUtils.saveUserInfo(context, "selfConf", "100000001");
        Activity screen = fromHome(R.id.tv_own_conf, "100 000 001");
        // With no active network, shares toast the network error and start nothing.
        // ShadowDialog.reset clears the earlier dialog, so the next check sees only a newly shown
        // one.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowDialog.reset();
        click(screen, R.id.itv_email);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("请检查网络或稍后再试", toast());
        click(screen, R.id.tv_start);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InConfDialog);
        // Without a network, edit starts nothing either.
        click(screen, R.id.tv_header_right);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void editOpensTheDetailsEditorAndASaveRefreshesTheScreen() throws Exception {
        Activity screen = fromHome(R.id.tv_own_conf, "100 000 001");
        click(screen, R.id.tv_header_right);
        Activity editor = next(screen);
        assertEquals("编辑", text(editor, R.id.tv_header_title));
        EditText name = editor.findViewById(R.id.et_input_content);
        assertEquals("张伟的会议室", name.getHint().toString());
        name.setText("周会");
        click(editor, R.id.tv_header_right);
        Service.await(editor::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("周会", ask("conf/info", "cid", "100000001").getAsJsonObject("data").get("name").getAsString());
        // The refreshed screen is detected through copy: the click repeats inside the wait until
        // the copied invitation carries the new name.
        Service.await(() -> {
            click(screen, R.id.itv_copy);
            return clipboard().contains("周会");
        });
    }

    /**
     * The xlarge qualifier gives the tablet layout, where screens replace the fragment in
     * HomeAllFragment.id inside MainActivity instead of starting activities. The header back icon
     * is hidden there, and the QR screen takes the same container as ErWeiMaFragment.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void onATabletTheScreensOpenInTheHomeContainer() throws Exception {
        // Recreated from saved state, the home holds only its three tabs.
        assertEquals(3, Robolectric.buildActivity(MainActivity.class).setup().recreate().get().getSupportFragmentManager().getFragments().size());
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.tv_own_conf);
        assertNull(shadowOf(main).getNextStartedActivity());
        Service.await(() -> "100 000 001".equals(text(main, R.id.tv_conf_id)));
        assertFalse(main.findViewById(HomeAllFragment.id).findViewById(R.id.iv_header_left).isShown());
        click(main, R.id.itv_erweima);
        assertTrue(main.getSupportFragmentManager().findFragmentById(HomeAllFragment.id) instanceof ErWeiMaFragment);
        assertEquals("http://127.0.0.1/room/100000001", text(main, R.id.tv_content));
    }
}
