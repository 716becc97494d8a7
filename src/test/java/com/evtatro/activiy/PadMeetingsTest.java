/*
 * Drives the pad meeting screens end to end under Robolectric against a local service. setUp
 * starts the service and logs in through the login screen. Each test then builds home, arrange,
 * join or list screens, clicks their views and checks texts, visibility, toasts, started intents
 * and the fields MeetingSdk receives. click idles the main looper after each tap, next pops the
 * intent the previous screen started and builds the target from it, and named looks a conference
 * up in the list adapter's data. The counts the tests await (3 at first, 4 after arranging one, 2
 * after deleting one) depend on what the service returns.
 */
package com.evtatro.activiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtatro.adapter.MeetListItemAdapter;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.EditNormalConfFragment;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfListBean;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.MeetingSdk;
import com.ralnoren.standin.ServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PadMeetingsTest {

    /**
     * Returned by Service.start in setUp and stopped in tearDown, so each test runs against a
     * service started for it.
     */
    private ServiceStandIn service;

    @Before
    public void setUp() throws Exception {
        // Started before the login screen is built, so the login submitted below has a service to
        // answer it.
        service = Service.start();
        // Logs in the way a user does: the two fields get the phone number and the password, and
        // the rl_count click submits them.
        PadLogInActivity login = Robolectric.buildActivity(PadLogInActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.center_container)).setText("13800000001");
        ((EditText) login.findViewById(R.id.center_horizontal)).setText("khb12345");
        login.findViewById(R.id.rl_count).performClick();
        // The login screen finishes itself once the reply is handled, which shows login went
        // through before any test body runs.
        Service.await(login::isFinishing);
        // Pops the intent the login started so it is not left queued; the tests build their own
        // screens instead of following it.
        shadowOf(login).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        // Each setUp starts a new service, so this stops the one the finished test used.
        service.stop();
    }

    /** A click on a ButterKnife-bound view; idling lets its debouncer take the next one. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started intent, so consecutive calls walk the screens in the order they were
     * started. A null intent fails with a NullPointerException and a wrong target fails the
     * class-name check. The target is built from that intent so its extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Searches the adapter's data rather than the laid-out rows, so a conference below the visible
     * rows is still found; a missing name fails the test with that name.
     */
    private static ConfListBean.ConfidBean named(RecyclerView rv, String name) {
        for (ConfListBean.ConfidBean conf : ((MeetListItemAdapter) rv.getAdapter()).getData()) {
            if (conf.getName().equals(name)) {
                return conf;
            }
        }
        throw new AssertionError("no conference " + name);
    }

    @Test
    public void homeListsAndRefreshesTheConferencesAndItsEntriesOpenTheirScreens() throws Exception {
        PadActivityHome home = Robolectric.buildActivity(PadActivityHome.class, new Intent().putExtra("from", 0)).setup().get();
        RecyclerView rv = home.findViewById(R.id.loading_text);
        // The list is expected to hold three conferences once the first load is done.
        Service.await(() -> rv.getAdapter().getItemCount() == 3);
        Rows.layout(rv);
        assertEquals("张伟的会议室", Rows.text(rv, 0, R.id.btn_cancle));
        // Conference numbers are shown in groups of three digits: row 2's number 100000003, the
        // cid the list test starts, reads 100 000 003.
        assertEquals("100 000 003", Rows.text(rv, 2, R.id.btn_cancel));

        // img_not2 switches the markers (filled shown, file_status_tv hidden) and starts the
        // arrange screen.
        click(home, R.id.img_not2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.filled).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.file_status_tv).getVisibility());
        PadActivityArrangeMeet arrange = next(home, PadActivityArrangeMeet.class);
        // The arrange screen opens with a duration of 1 hour 30 minutes.
        assertEquals("1小时30分钟", text(arrange, R.id.radio_1));
        // This sequence of button clicks has to end at a 30-minute duration; the stop time checked
        // below is derived from it.
        click(arrange, R.id.et_company_name);
        click(arrange, R.id.et_main);
        for (int i = 0; i < 6; i++) {
            click(arrange, R.id.et_main_password);
        }
        click(arrange, R.id.et_mobile);
        assertEquals("30分钟", text(arrange, R.id.radio_1));
        ((EditText) arrange.findViewById(R.id.center_container)).setText("周例会");
        ((EditText) arrange.findViewById(R.id.center_horizontal)).setText("8888");
        // refresh submits the form; the screen finishes and toasts once the service accepts the
        // conference.
        click(arrange, R.id.refresh);
        Service.await(arrange::isFinishing);
        assertEquals("会议已安排", ShadowToast.getTextOfLatestToast());

        // rl_sjtxl reloads the home list, which then holds the arranged conference as a fourth
        // entry.
        click(home, R.id.rl_sjtxl);
        Service.await(() -> rv.getAdapter().getItemCount() == 4);
        ConfListBean.ConfidBean made = named(rv, "周例会");
        // The arrange screen's date and time labels, joined by a space and given seconds, form the
        // stored start: 2026-12-18 and 14:00 give 2026-12-18 14:00:00. The finished activity
        // object can still be read.
        String start = text(arrange, R.id.ptr_classic_header_rotate_view_header_title) + " " + text(arrange, R.id.pull_out) + ":00";
        assertEquals(start, made.getStartTime());
        // The stop time must be the start plus the chosen 30 minutes, so a start of 2026-12-18
        // 14:00:00 must come back as 14:30:00 on the same day, in TextUtils' string format.
        Calendar stop = TextUtils.normalParseTime(start);
        stop.add(Calendar.MINUTE, 30);
        assertEquals(TextUtils.getStringTime(stop), made.getStopTime());
        SwipeRefreshLayout pull = home.findViewById(R.id.mBack);
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // on it acts like a pull. The listener must set the refreshing flag itself and clear it
        // once the reload ends.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        assertTrue(pull.isRefreshing());
        Service.await(() -> !pull.isRefreshing());

        // Each remaining home button starts its own screen, and next() checks each target in turn.
        click(home, R.id.img_line);
        next(home, PadJoinMeetInput.class);
        // img_not1_b moves the markers: both fill_ views are shown, and filled, shown by img_not2
        // above, is hidden again.
        click(home, R.id.img_not1_b);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fill_vertical).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fill_horizontal).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.filled).getVisibility());
        next(home, PadMeetListActivity.class);
        click(home, R.id.mapView);
        next(home, PadActivitySet.class);
        // mMSSubtitleTextSize finishes the home screen.
        click(home, R.id.mMSSubtitleTextSize);
        assertTrue(home.isFinishing());
    }

    @Test
    public void arrangeKeepsTheStartAheadAndUsesTheNicknameForAnEmptyName() throws Exception {
        PadActivityArrangeMeet arrange = Robolectric.buildActivity(PadActivityArrangeMeet.class).setup().get();
        String day = text(arrange, R.id.ptr_classic_header_rotate_view_header_title);
        String time = text(arrange, R.id.pull_out);
        // These two clicks must leave the start date and time labels as they were on opening.
        click(arrange, R.id.et_account);
        click(arrange, R.id.et_input_content);
        assertEquals(day, text(arrange, R.id.ptr_classic_header_rotate_view_header_title));
        assertEquals(time, text(arrange, R.id.pull_out));
        // Submitted with the name field empty, the conference is stored under the name
        // MeetingSdk.name gets on joining in the join test, with 的会议 appended.
        click(arrange, R.id.refresh);
        Service.await(arrange::isFinishing);
        // A fresh list screen loads from the service, so the check does not rely on the arrange
        // screen's own state.
        PadMeetListActivity list = Robolectric.buildActivity(PadMeetListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.loading_text);
        Service.await(() -> rv.getAdapter().getItemCount() == 4);
        // named throws if the default-named conference is missing; its return value is not needed.
        named(rv, "张伟的会议");

        // recognizeResult and mMoreFunction each close a new arrange screen without submitting it.
        PadActivityArrangeMeet cancelled = Robolectric.buildActivity(PadActivityArrangeMeet.class).setup().get();
        click(cancelled, R.id.recognizeResult);
        assertTrue(cancelled.isFinishing());
        PadActivityArrangeMeet closed = Robolectric.buildActivity(PadActivityArrangeMeet.class).setup().get();
        click(closed, R.id.mMoreFunction);
        assertTrue(closed.isFinishing());
    }

    /**
     * Keypad buttons indexed by the digit they enter, 0 to 9, so DIGITS[c - '0'] is the button for
     * character c.
     */
    private static final int[] DIGITS = {R.id.ptr_classic_header_rotate_view_header_text, R.id.ptr_classic_header_rotate_view_header_title,
            R.id.pull_out, R.id.radio_1, R.id.radio_2, R.id.radio_high, R.id.radio_qz1, R.id.raido_all, R.id.raido_liuchang,
            R.id.raidogroup_gaoqing};

    @Test
    public void joinByNumberRefusesEmptyAndUnknownNumbersAndStartsAKnownOne() throws Exception {
        PadJoinMeetInput join = Robolectric.buildActivity(PadJoinMeetInput.class).setup().get();
        // Submitting with no number typed is refused with a toast.
        click(join, R.id.rl_2);
        assertEquals("请输入会议号", ShadowToast.getTextOfLatestToast());
        // Types 1000000019 key by key; rl_my_activity echoes the digits.
        for (char digit : "1000000019".toCharArray()) {
            click(join, DIGITS[digit - '0']);
        }
        assertEquals("1000000019", text(join, R.id.rl_my_activity));
        // This ten-digit number is unknown to the service and is refused with a toast once the
        // lookup returns.
        click(join, R.id.refresh);
        Service.await(() -> "会议不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The two right_side clicks take off the trailing 9 and 1, leaving 10000000, and the digit
        // 2 makes 100000002, a number the service knows.
        click(join, R.id.right_side);
        click(join, R.id.right_side);
        click(join, DIGITS[2]);
        // rl_2 submits as well; the join ends with MeetingSdk holding the number, the user id and
        // the display name.
        click(join, R.id.rl_2);
        Service.await(() -> "100000002".equals(MeetingSdk.cid));
        assertEquals("501", MeetingSdk.uid);
        assertEquals("张伟", MeetingSdk.name);
        // mMoreFunction closes the join screen.
        click(join, R.id.mMoreFunction);
        assertTrue(join.isFinishing());
    }

    @Test
    public void meetingListStartsEditsAndDeletesTheSelectedConference() throws Exception {
        PadMeetListActivity list = Robolectric.buildActivity(PadMeetListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.loading_text);
        // The first conference is selected when the list loads, so rl_unbind starts with its name.
        Service.await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("张伟的会议室", text(list, R.id.rl_unbind));
        Rows.layout(rv);
        // Tapping row 2 selects it: rl_unbind and rl_upload_logo then show its name and start
        // time.
        rv.getChildAt(2).performClick();
        assertEquals("张伟的直播", text(list, R.id.rl_unbind));
        assertEquals("2026-12-18 14:00:00", text(list, R.id.rl_upload_logo));
        // rt_root starts the selected conference, handing its number 100000003 to MeetingSdk.
        click(list, R.id.rt_root);
        assertEquals("100000003", MeetingSdk.cid);

        // relative_normal fetches the selected conference's details before starting the editor,
        // hence the wait for a started intent; peek leaves the intent queued for next() below.
        click(list, R.id.relative_normal);
        Service.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent edit = shadowOf(list).peekNextStartedActivity();
        assertEquals("details", edit.getStringExtra("flag"));
        // The details travel as a Serializable extra; mainBroadcast is the mode reported for this
        // conference.
        assertEquals("mainBroadcast", ((ConfDetailBean.ConfdetailBean) edit.getSerializableExtra("confdetailBean")).getConfMode());
        NextActivity editor = next(list, NextActivity.class);
        // The editor screen hosts EditNormalConfFragment as its first fragment.
        assertTrue(editor.getSupportFragmentManager().getFragments().get(0) instanceof EditNormalConfFragment);

        // relative_left_cheek deletes the selected conference; after the list reloads with two
        // entries, the selection falls back to the first one.
        click(list, R.id.relative_left_cheek);
        Service.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("会议已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("张伟的会议室", text(list, R.id.rl_unbind));
        click(list, R.id.mMSSelectSelfTranslateLanguage);
        assertTrue(list.isFinishing());
    }
}
