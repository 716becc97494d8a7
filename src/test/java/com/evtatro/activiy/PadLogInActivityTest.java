/*
 * Drives the pad login screen end to end under Robolectric, against a local service started before
 * each test and stopped after it. Tests type into the account and password fields by id and click
 * the login view. They then poll with Service.await until the asynchronous reply shows up as a
 * toast, a finishing activity or a started intent. Results are read from what the screen leaves
 * behind: the next started activity, the user_info preferences, focus and text colours, and the
 * update dialog with its downloaded file.
 */
package com.evtatro.activiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnoren.khbnew.bean.UpdateAppBean;
import com.ralnoren.khbnew.ui.login.CompanyActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.ServiceStandIn;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PadLogInActivityTest {

    /**
     * The test shares SharedPreferences with the activity through this context, and Robolectric
     * gives each test a fresh application, so saved values do not carry over.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ServiceStandIn service;

    @Before
    public void setUp() throws Exception {
        service = Service.start();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    private static PadLogInActivity open(Intent intent) {
        // setup runs create, start and resume and makes the activity visible, so its views exist
        // and one holds focus.
        return Robolectric.buildActivity(PadLogInActivity.class, intent).setup().get();
    }

    /**
     * Sets both fields and clicks the view with id rl_count, which the screen treats as its login
     * button.
     */
    private static void login(PadLogInActivity a, String account, String password) {
        ((EditText) a.findViewById(R.id.center_container)).setText(account);
        ((EditText) a.findViewById(R.id.center_horizontal)).setText(password);
        a.findViewById(R.id.rl_count).performClick();
    }

    private String saved(String key) {
        // Reads a raw entry of the user file, null when absent, for keys that UserInfoBean has no
        // field for.
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordThenOpensHome() throws Exception {
        SpUtils.saveAccountNumber(context, "13800000001");
        PadLogInActivity a = open(new Intent());
        assertEquals("13800000001", ((EditText) a.findViewById(R.id.center_container)).getText().toString());
        // Whitespace-only input counts as empty, and each field has its own prompt.
        login(a, "  ", "x");
        assertEquals(a.getString(R.string.please_enter_account), ShadowToast.getTextOfLatestToast());
        login(a, "13800000001", " ");
        assertEquals(a.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());
        login(a, "13800000001", "wrong");
        // The service refuses the wrong password, and the test waits for the error text as a
        // toast.
        Service.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login(a, "13800000001", "khb12345");
        // An account with one company logs in directly: the screen finishes and starts the home
        // screen with from set to 0.
        Service.await(a::isFinishing);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(PadActivityHome.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("from", -1));
        UserInfoBean user = SpUtils.getUserInfo(context);
        assertEquals("张伟", user.getNickname());
        assertEquals("100000002", user.getIntercom_conf());
        assertEquals("http://127.0.0.1/live/100000003", user.getLive_conf_url());
        assertEquals("华东科技", saved("company_name"));
        assertEquals("1", saved("is_owner"));
        // The password field is cleared after a successful login.
        assertEquals("", ((EditText) a.findViewById(R.id.center_horizontal)).getText().toString());
    }

    @Test
    public void twoCompaniesOpenCompanyActivityWherePickingOneReachesHome() throws Exception {
        PadLogInActivity a = open(new Intent());
        login(a, "13800000002", "khb67890");
        // An account with two companies starts CompanyActivity instead and leaves the login screen
        // open.
        Service.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(a.isFinishing());
        CompanyActivity companies = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        ListView list = companies.findViewById(R.id.pad_list);
        // The list fills asynchronously, so the test waits for an adapter before counting.
        Service.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("西湖咨询", list.getAdapter().getItem(1));
        // Picking position 1 saves that company's name and id, and its own intercom conference,
        // into the user data.
        list.performItemClick(null, 1, 1);
        Service.await(companies::isFinishing);
        Intent home = shadowOf(companies).getNextStartedActivity();
        assertEquals(PadActivityHome.class.getName(), home.getComponent().getClassName());
        assertEquals("西湖咨询", saved("company_name"));
        assertEquals("2", saved("company_id"));
        assertEquals("100000005", SpUtils.getUserInfo(context).getIntercom_conf());
    }

    @Test
    public void aUriWithARequestCodeLogsInByThatCode() throws Exception {
        // A VIEW intent whose URI carries xxqg_req_code logs in by that code, with nothing typed.
        PadLogInActivity a = open(new Intent(Intent.ACTION_VIEW, Uri.parse("khb://login?xxqg_req_code=REQ7731")));
        Service.await(a::isFinishing);
        assertEquals("501", SpUtils.getUserInfo(context).getUid());
    }

    @Test
    public void dpadUpAndDownMoveTheFocusAsWritten() {
        PadLogInActivity a = open(new Intent());
        View back = a.findViewById(R.id.mMSSubtitleTextSize);
        View edt1 = a.findViewById(R.id.center_container);
        View edt2 = a.findViewById(R.id.center_horizontal);
        TextView login = a.findViewById(R.id.rl_count);
        // The account field holds focus on open. Down steps from account to password to login,
        // down again stays, and up walks back to the back view.
        assertTrue(edt1.hasFocus());
        key(edt1, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(edt2.hasFocus());
        key(edt2, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(login.hasFocus());
        // Focus changes the login text colour, and the colour changes back once focus leaves.
        assertEquals(0xFFFFFFFF, login.getCurrentTextColor());
        key(login, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(login.hasFocus());
        key(login, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(edt2.hasFocus());
        assertEquals(0xFF333333, login.getCurrentTextColor());
        key(edt2, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(edt1.hasFocus());
        key(edt1, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(back.hasFocus());
        assertEquals(0xFF000000, ((TextView) a.findViewById(R.id.rb_https)).getCurrentTextColor());
        // Key-up events are not consumed.
        assertFalse(edt1.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)));
        back.performClick();
        assertTrue(a.isFinishing());
    }

    private static void key(View view, int code) {
        // Asserts that the key-down was consumed, so each move is handled by the screen.
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
    }

    @Test
    public void anUpdateShowsTheDialogWhoseOkDownloadsTheFile() throws Exception {
        // An old package file in the downloads folder must be removed when a new download starts.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File old = new File(dir, "khb-1.0.apk");
        assertTrue(old.createNewFile());
        PadLogInActivity a = open(new Intent());
        // Opening the screen runs the update check; the local service reports an optional update,
        // shown with a cancel button.
        Service.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测更新", shadowOf(dialog).getTitle());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming deletes the old file before fetching the new one, which is named after the
        // new version.
        assertFalse(old.exists());
        File apk = new File(dir, "khb-1.1.apk");
        Service.await(() -> apk.length() > 0);
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("update 1.1"));

        // An enforced update hides the cancel button; a reply without needUpdate opens no new
        // dialog.
        a.onSuccess(update(1, 1));
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        a.onSuccess(update(0, 0));
        assertSame(forced, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static UpdateAppBean update(int needUpdate, int enforce) {
        // Builds an update reply through Gson, which accepts the unquoted keys and single-quoted
        // strings of this JSON.
        return new Gson().fromJson("{code:200,data:{needUpdate:" + needUpdate + ",enforce:" + enforce
                + ",content:'c',downloadurl:'http://127.0.0.1:1/x.apk'}}", UpdateAppBean.class);
    }
}
