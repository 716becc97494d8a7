/*
 * Runs screens of the classes part against a service started by Service.start() before each test
 * and stopped after it, so the screens make real calls and the tests wait for the answers. Answers
 * arrive asynchronously, so checks go through Service.await with a condition, such as an adapter
 * being set, a text filling in or the toast count rising. Helpers read view text, capture the next
 * toast, read a reset code from the service's sms log, open the course list for a uid, and scroll
 * a list to its end as a released drag would. The reset test must call issueCode before it builds
 * the reset screens.
 */
package com.norrano.laucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrano.laucher.activity.ActivityJinXuanMore;
import com.norrano.laucher.activity.ActivityPersonInfo;
import com.norrano.laucher.activity.ForgetPasswordThird;
import com.norrano.laucher.activity.LoginActivity;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.ServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** The classes part's screens against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaucherServiceTest {

    /**
     * Each test gets its own service from setUp and stops it in tearDown.
     */
    private ServiceStandIn service;

    @Before
    public void setUp() throws Exception {
        service = Service.start();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the toast count to rise past its value before the action, rather than checking the
     * latest text. This way an earlier toast with the same text cannot end the wait.
     */
    private static String toastAfter(Runnable action) throws InterruptedException {
        int before = ShadowToast.shownToastCount();
        action.run();
        Service.await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks the service for a reset code and reads it from its SMS log. */
    private String issueCode(String phone) throws Exception {
        // The handler collects each message logged to the sms logger while it is attached. It is
        // removed right after the request, so only messages logged before openStream().close()
        // returns are caught.
        List<String> sms = new ArrayList<>();
        Logger logger = Logger.getLogger("sms");
        Handler handler = new Handler() {
            public void publish(LogRecord record) { sms.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        logger.addHandler(handler);
        new URL(service.baseUrl() + "user/sendcaptcha?phone=" + phone).openStream().close();
        logger.removeHandler(handler);
        // The code is the last four characters of the first captured message; with no message,
        // get(0) throws IndexOutOfBoundsException.
        return sms.get(0).substring(sms.get(0).length() - 4);
    }

    private static ActivityJinXuanMore more(int uid) throws InterruptedException {
        // The uid goes in as an int extra and picks which course list is loaded. The activity
        // counts as ready once its RecyclerView has an adapter.
        ActivityJinXuanMore activity = Robolectric.buildActivity(ActivityJinXuanMore.class,
                new Intent().putExtra("uid", uid)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview2);
        Service.await(() -> list.getAdapter() != null);
        return activity;
    }

    /** Scrolls the list to its last row and lets go. */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        // Getting the last row fully on screen takes layout passes, so the main looper is advanced
        // 20 ms at a time until the layout manager reports that row.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        Service.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rows.findLastCompletelyVisibleItemPosition() == last;
        });
        // A one-pixel smooth scroll moves the scroll state to settling, and stopScroll returns it
        // to idle. That is the same state change a released drag reports to scroll listeners.
        list.smoothScrollBy(0, 1);
        list.stopScroll();
    }

    @Test
    public void personInfoShowsThePersonOfTheUid() throws Exception {
        // The uid extra is a string here, unlike the int uid of the course list.
        ActivityPersonInfo info = Robolectric.buildActivity(ActivityPersonInfo.class,
                new Intent().putExtra("uid", "601")).setup().get();
        Service.await(() -> text(info, R.id.tv_name).length() > 0);
        assertEquals("王芳", text(info, R.id.tv_name));
        assertEquals("十年瑜伽教学经验，擅长哈他瑜伽与体态矫正", text(info, R.id.tv_info));
        assertEquals("瑜伽教练", text(info, R.id.tv_zhiye));
        info.findViewById(R.id.img_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void personInfoOfAnUnknownUidStaysEmpty() throws Exception {
        ActivityPersonInfo info = Robolectric.buildActivity(ActivityPersonInfo.class).setup().get();
        // Without a uid, the job field still fills in, so it marks that the answer arrived while
        // name and description stay empty.
        Service.await(() -> text(info, R.id.tv_zhiye).length() > 0);
        assertEquals("", text(info, R.id.tv_name));
        assertEquals("", text(info, R.id.tv_info));
    }

    @Test
    public void courseListsShowTheirTitleAndFirstPage() throws Exception {
        // Uid 0 gives a first page of 10 rows. Uid 1 gives 3 rows with the empty view gone. Uid 2
        // gives no rows, which hides the list and shows ll_empty instead.
        ActivityJinXuanMore begin = more(0);
        assertEquals("适合你的直播课", text(begin, R.id.tv_title));
        RecyclerView list = begin.findViewById(R.id.recyclerview2);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("晨间流瑜伽", Rows.text(list, 0, R.id.tv_name));

        ActivityJinXuanMore recommand = more(1);
        assertEquals("推荐课程", text(recommand, R.id.tv_title));
        assertEquals(3, ((RecyclerView) recommand.findViewById(R.id.recyclerview2)).getAdapter().getItemCount());
        assertEquals(View.GONE, recommand.findViewById(R.id.ll_empty).getVisibility());

        ActivityJinXuanMore fresh = more(2);
        assertEquals("最新课程", text(fresh, R.id.tv_title));
        assertEquals(View.GONE, fresh.findViewById(R.id.recyclerview2).getVisibility());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void scrollingLoadsNextPagesAndRefreshReloadsTheFirst() throws Exception {
        ActivityJinXuanMore begin = more(0);
        RecyclerView list = begin.findViewById(R.id.recyclerview2);
        RecyclerView.Adapter<?> first = list.getAdapter();
        // Reaching the end sets the page to 2 at once, before the rows arrive. Page 2 then goes
        // into the same adapter, growing it from 10 to 12 rows.
        scrollToEnd(list);
        assertEquals(2, begin.getPage());
        Service.await(() -> first.getItemCount() == 12);
        // Page 3 is empty, so the page steps back; the answer may come before the call suspends.
        scrollToEnd(list);
        Service.await(() -> begin.getPage() == 2);
        assertEquals(12, first.getItemCount());

        // Robolectric draws no frames, so a drag never ends the spinner's animation that calls the
        // refresh listener: the listener is called as that release would.
        SwipeRefreshLayout swipe = begin.findViewById(R.id.swipe_layout2);
        // While the spinner is refreshing, reaching the end loads nothing and the page stays at 2.
        swipe.setRefreshing(true);
        scrollToEnd(list);
        assertEquals(2, begin.getPage());
        // mListener is the private SwipeRefreshLayout field that holds the refresh listener, read
        // by reflection so the listener can be called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Refreshing sets the page back to 1 at once. The first page then arrives in a new adapter
        // of 10 rows rather than the old one, and the spinner stops.
        assertEquals(1, begin.getPage());
        Service.await(() -> list.getAdapter() != first);
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void resetWithTheIssuedCodeStoresThePasswordForLogin() throws Exception {
        String code = issueCode("13800000002");
        // Picks a four-digit code that differs from the issued one: 1111 when the issued code is
        // 0000, otherwise 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        ForgetPasswordThird third = Robolectric.buildActivity(ForgetPasswordThird.class, new Intent()
                .putExtra("phone", "13800000002").putExtra("captcha", wrong)).setup().get();
        ((EditText) third.findViewById(R.id.et_password_2)).setText("new-pass");
        // With the wrong code, the refusal is shown as a toast and the screen stays open.
        assertEquals("验证码错误", toastAfter(() -> third.findViewById(R.id.btn_Login).performClick()));
        assertFalse(third.isFinishing());

        ForgetPasswordThird right = Robolectric.buildActivity(ForgetPasswordThird.class, new Intent()
                .putExtra("phone", "13800000002").putExtra("captcha", code)).setup().get();
        ((EditText) right.findViewById(R.id.et_password_2)).setText("new-pass");
        // With the issued code, the reset succeeds, and the screen opens login and finishes.
        assertEquals("ok", toastAfter(() -> right.findViewById(R.id.btn_Login).performClick()));
        assertEquals(LoginActivity.class.getName(), shadowOf(right).getNextStartedActivity().getComponent().getClassName());
        assertTrue(right.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("khb67890");
        // The account's earlier password is now refused and the new one accepted, so the reset was
        // stored by the service.
        assertEquals("账号或密码错误", toastAfter(() -> login.findViewById(R.id.btn_Login).performClick()));
        ((EditText) login.findViewById(R.id.et_password)).setText("new-pass");
        assertEquals("ok", toastAfter(() -> login.findViewById(R.id.btn_Login).performClick()));
    }

    @Test
    public void loginPrefillsChecksFieldsAndShowsTheDialogUntilTheAnswer() throws Exception {
        // commit writes synchronously, so the login screen built next finds the saved phone and
        // puts it in the account field.
        RuntimeEnvironment.getApplication().getSharedPreferences("moble", Context.MODE_PRIVATE).edit()
                .putString("moble", "13800000001").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = login.findViewById(R.id.et_account);
        assertEquals("13800000001", account.getText().toString());
        account.setText("");
        // An empty account is reported before an empty password is looked at.
        assertEquals("请输入手机号", toastAfter(() -> login.findViewById(R.id.btn_Login).performClick()));
        account.setText("13800000001");
        assertEquals("请输入密码", toastAfter(() -> login.findViewById(R.id.btn_Login).performClick()));

        ((EditText) login.findViewById(R.id.et_password)).setText("khb12345");
        login.findViewById(R.id.btn_Login).performClick();
        // The dialog is taken right after the click, while the call is still pending. The wait
        // lasts until the answer closes it, and by then the success toast has been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Service.await(() -> !dialog.isShowing());
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }
}
