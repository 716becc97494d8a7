/*
 * Robolectric tests for the conference forms: scheduling from the home tab, the general editor
 * EditNormalConfFragment and the standardized editor EditNonNormalConfFragment, each in create and
 * details mode. The helpers act as a small driver. pickStart and pickDuration fill the latest
 * AlertDialog and press its positive button, and choose opens a picker screen and taps one radio
 * option. created and saved press the header's right action and wait for the form to finish.
 * Around each test the instance is subscribed to the default EventBus, and heard keeps every
 * RefreshConfEvent and FinishEvent in arrival order. Stored results are read back from the service
 * through conference().
 */
package com.ralnoren.khbnew.ui.home_all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnoren.khbnew.ui.NextActivity;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.home_all.event.FinishEvent;
import com.ralnoren.khbnew.ui.meeting_all.event.RefreshConfEvent;
import com.ralnoren.khbnew.widget.Item.ChooseNormalItemView;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;
import com.ralnoren.skb.Screens;
import com.ralnoren.skb.Service;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Scheduling, editing and the standardized conference form. */
@RunWith(RobolectricTestRunner.class)
public class ConfEditorsTest extends Screens {

    /**
     * JUnit builds a new test instance for each test, so each test starts with an empty list.
     */
    private final List<Object> heard = new ArrayList<>();

    @Subscribe
    public void on(RefreshConfEvent event) {
        heard.add(event);
    }

    @Subscribe
    public void on(FinishEvent event) {
        heard.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The pickers live in the dialog's window rather than in the form, so they are looked up from
     * its decor view.
     */
    private static View dialogView() {
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    private static void ok() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Sets the date, then the hour and minute, from at. Calendar.MONTH is zero-based, which is
     * what DatePicker.updateDate expects.
     */
    private static void pickStart(Activity form, Calendar at) {
        click(form, R.id.rl_start_time);
        find(dialogView(), DatePicker.class).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        find(dialogView(), TimePicker.class).setHour(at.get(Calendar.HOUR_OF_DAY));
        find(dialogView(), TimePicker.class).setMinute(at.get(Calendar.MINUTE));
        ok();
    }

    /**
     * The two NumberPickers share a parent: child 0 holds whole hours and child 1 holds quarter
     * hours, so (2, 1) means 2 h 15 min.
     */
    private static void pickDuration(Activity form, int hours, int quarters) {
        click(form, R.id.ll_time_long);
        ViewGroup pickers = (ViewGroup) find(dialogView(), NumberPicker.class).getParent();
        ((NumberPicker) pickers.getChildAt(0)).setValue(hours);
        ((NumberPicker) pickers.getChildAt(1)).setValue(quarters);
        ok();
    }

    /**
     * row opens a choice screen, and choice is the index of the radio button inside its rg_choice
     * group.
     */
    private static void choose(Activity form, int row, int choice) throws Exception {
        click(form, row);
        click(((RadioGroup) next(form).findViewById(R.id.rg_choice)).getChildAt(choice));
    }

    private static JsonObject conference(String cid) throws Exception {
        return ask("conf/info", "cid", cid).getAsJsonObject("data");
    }

    /**
     * Creation finishes the form and starts the details screen. The cid is read from that started
     * intent, which getNextStartedActivity removes from the queue.
     */
    private static String created(Activity form) throws Exception {
        click(form, R.id.tv_header_right);
        Service.await(form::isFinishing);
        assertEquals("创建成功", toast());
        Intent details = shadowOf(form).getNextStartedActivity();
        assertEquals("ConfListDetailsFragment", details.getStringExtra("tag"));
        return details.getStringExtra("cid");
    }

    /**
     * The stored conference JSON is parsed into the bean the editors receive as "confdetailBean".
     * Flag "details" opens the form prefilled instead of empty.
     */
    private Activity editor(String tag, String cid) throws Exception {
        ConfDetailBean.ConfdetailBean bean = new Gson().fromJson(conference(cid), ConfDetailBean.ConfdetailBean.class);
        return open(NextActivity.class, new Intent(context, NextActivity.class)
                .putExtra("tag", tag).putExtra("flag", "details").putExtra("confdetailBean", bean));
    }

    /**
     * The first event heard must be a refresh, which the editors post on a successful save.
     */
    private void saved(Activity form) throws Exception {
        click(form, R.id.tv_header_right);
        Service.await(form::isFinishing);
        assertEquals("修改成功", toast());
        assertTrue(heard.get(0) instanceof RefreshConfEvent);
    }

    @Test
    public void scheduleSetsEachFieldThroughItsScreenAndCreatesTheConference() throws Exception {
        Activity form = fromHome(R.id.tv_schedule_conf);
        assertEquals("预约会议", text(form, R.id.tv_header_title));
        EditText name = form.findViewById(R.id.et_input_content);
        assertEquals("张伟的会议", name.getHint().toString());
        // The text is 32 characters, thirty numerals plus two more; the field keeps the first 30
        // and toasts the limit.
        name.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多余");
        assertEquals(30, name.length());
        assertEquals("最多输入30个字", toast());
        // With the field cleared, the created conference takes the hinted name, which is checked
        // at the end.
        name.setText("");

        String shown = text(form, R.id.tv_time);
        // A start at the current moment is rejected, and the shown start time stays as it was.
        pickStart(form, Calendar.getInstance());
        assertEquals("开始时间必须晚于当前时间", toast());
        assertEquals(shown, text(form, R.id.tv_time));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 30);
        pickStart(form, tomorrow);
        // %tF formats the Calendar as yyyy-MM-dd, which matches the date part of both the shown
        // and the stored times.
        String day = String.format("%tF", tomorrow);
        assertEquals(day + " 10:30", text(form, R.id.tv_time));

        // A zero duration is refused, and the display keeps the default 1 h 30 min.
        pickDuration(form, 0, 0);
        assertEquals("会议时长不能为0", toast());
        assertEquals("1小时30分钟", text(form, R.id.tv_conf_time));
        // Two hours and one quarter give 2 h 15 min, so a 10:30 start stores a 12:45 stop.
        pickDuration(form, 2, 1);
        assertEquals("2小时15分钟", text(form, R.id.tv_conf_time));

        // Option 2 is weekly, stored as repeat "w". Option 3 of the mode picker is intercom,
        // stored as confMode "intercom".
        choose(form, R.id.rl_item_again, 2);
        assertEquals("每周", text(form, R.id.tv_item_again));
        choose(form, R.id.ll_confMode, 3);
        assertEquals("对讲模式", text(form, R.id.tv_mode));
        // In intercom mode both camera switches are off and disabled, and mainVideo is stored as
        // 0.
        for (int camera : new int[]{R.id.open_camera, R.id.open_main_camera}) {
            ChooseNormalItemView item = form.findViewById(camera);
            assertFalse(item.getmTbtn().isChecked() || item.getmTbtn().isEnabled());
        }
        click(form, R.id.ni_conf_details);
        Activity introduce = next(form);
        ((EditText) introduce.findViewById(R.id.et_introduce)).setText("季度复盘");
        click(introduce, R.id.tv_header_right);
        click(form, R.id.rl_confdoc);
        Activity docs = next(form);
        RecyclerView rows = docs.findViewById(R.id.rv_list);
        // The document list loads two entries. Row 1 is picked and confirmed, and its name appears
        // on the form.
        Service.await(() -> rows.getAdapter().getItemCount() == 2);
        Rows.layout(rows);
        click(rows.getChildAt(1));
        click(docs, R.id.tv_header_right);
        assertEquals("议程.docx", text(form, R.id.tv_doc));

        JsonObject conf = conference(created(form));
        assertEquals("张伟的会议", conf.get("name").getAsString());
        assertEquals(day + " 10:30:00", conf.get("startTime").getAsString());
        assertEquals(day + " 12:45:00", conf.get("stopTime").getAsString());
        assertEquals("w", conf.get("repeat").getAsString());
        assertEquals("intercom", conf.get("confMode").getAsString());
        assertEquals(0, conf.get("mainVideo").getAsInt());
        assertEquals("季度复盘", conf.get("detail").getAsString());
        assertEquals("议程.docx", conf.getAsJsonArray("confdocList").get(0).getAsJsonObject().get("name").getAsString());
        assertFalse(conf.get("isClass").getAsBoolean());
    }

    /**
     * With "type" 1 the form becomes the video service flow: confirming posts a FinishEvent
     * carrying that type and opens no details screen. Each variant copies the base intent with new
     * Intent(intent), so extras added for one do not reach the other.
     */
    @Test
    public void otherTypesPostFinishEventAndClassesAreCreatedAsClasses() throws Exception {
        Intent intent = new Intent(context, NextActivity.class)
                .putExtra("tag", "EditNormalConfFragment").putExtra("flag", "create");
        Activity service = open(NextActivity.class, new Intent(intent).putExtra("type", 1));
        assertEquals("视频客服", text(service, R.id.tv_header_title));
        click(service, R.id.tv_header_right);
        Service.await(() -> !heard.isEmpty());
        assertEquals(1, ((FinishEvent) heard.get(0)).getType());
        assertNull(shadowOf(service).getNextStartedActivity());

        // isModes with a name makes a class. The mode row shows the given name and opens nothing,
        // and the created conference is stored with isClass true.
        Activity lesson = open(NextActivity.class, new Intent(intent).putExtra("isModes", true).putExtra("name", "互动课"));
        assertEquals("创建课堂", text(lesson, R.id.tv_header_title));
        assertEquals("互动课", text(lesson, R.id.tv_mode));
        assertEquals(View.INVISIBLE, lesson.findViewById(R.id.option_right3).getVisibility());
        click(lesson, R.id.ll_confMode);
        assertNull(shadowOf(lesson).getNextStartedActivity());
        assertTrue(conference(created(lesson)).get("isClass").getAsBoolean());
    }

    @Test
    public void detailsModeIsPrefilledAndSaveStoresTheChange() throws Exception {
        // The conference's repeat, main password, single document and free mode each show in their
        // fields. Saving after changing only the password leaves the name and the document list as
        // they were.
        Activity form = editor("EditNormalConfFragment", "100000001");
        assertEquals("编辑", text(form, R.id.tv_header_title));
        assertEquals("张伟的会议室", ((EditText) form.findViewById(R.id.et_input_content)).getHint().toString());
        assertEquals("2026-12-18 09:00", text(form, R.id.tv_time));
        assertEquals("1小时30分钟", text(form, R.id.tv_conf_time));
        assertEquals("从不", text(form, R.id.tv_item_again));
        assertEquals("abcd", text(form, R.id.et_main_password));
        assertEquals("季度报告.pdf", text(form, R.id.tv_doc));
        assertEquals("自由模式", text(form, R.id.tv_mode));
        ((EditText) form.findViewById(R.id.et_password)).setText("2468");
        saved(form);
        JsonObject conf = conference("100000001");
        assertEquals("2468", conf.get("normalPassword").getAsString());
        assertEquals("张伟的会议室", conf.get("name").getAsString());
        assertEquals(1, conf.getAsJsonArray("confdocList").size());
    }

    @Test
    public void standardizedConferenceCreatesAndEditsTheSameWay() throws Exception {
        // The standardized form creates through the same header action. Its editor shows the old
        // name as the hint and stores the newly typed one.
        Activity form = fromHome(R.id.tv_standard_conf);
        assertEquals("标准化会议", text(form, R.id.tv_header_title));
        assertEquals(View.GONE, form.findViewById(R.id.btn_next).getVisibility());
        ((EditText) form.findViewById(R.id.et_input_content)).setText("标准会");
        String cid = created(form);
        assertEquals("标准会", conference(cid).get("name").getAsString());

        Activity editor = editor("EditNonNormalConfFragment", cid);
        assertEquals("标准会", ((EditText) editor.findViewById(R.id.et_input_content)).getHint().toString());
        ((EditText) editor.findViewById(R.id.et_input_content)).setText("标准会二");
        saved(editor);
        assertEquals("标准会二", conference(cid).get("name").getAsString());
    }

    @Test
    public void savingAnEditKeepsTheStoredDurationAndCameras() throws Exception {
        // Both editors run the same checks. The conference lasts one hour, and because the zero
        // duration is refused, its stored stop time is unchanged after saving.
        for (String tag : new String[]{"EditNormalConfFragment", "EditNonNormalConfFragment"}) {
            Activity form = editor(tag, "100000002");
            assertEquals("1小时0分钟", text(form, R.id.tv_conf_time));
            pickDuration(form, 0, 0);
            saved(form);
            assertEquals("2026-12-18 10:00:00", conference("100000002").get("stopTime").getAsString());

            // A free-mode conference saved with a camera off shows it off when edited again.
            form = editor(tag, "100000001");
            ((ChooseNormalItemView) form.findViewById(R.id.open_camera)).getmTbtn().setChecked(false);
            // Saving with the camera switch off must store it, so a freshly opened editor shows it
            // off.
            saved(form);
            assertFalse(((ChooseNormalItemView) editor(tag, "100000001").findViewById(R.id.open_camera)).getmTbtn().isChecked());
        }
    }

    @Test
    public void backFromTheSecondPanelReturnsToTheFirst() throws Exception {
        Activity form = fromHome(R.id.tv_standard_conf);
        click(form, R.id.btn_next);
        assertEquals(View.GONE, form.findViewById(R.id.ll_1).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_2).getVisibility());
        form.onBackPressed();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_1).getVisibility());
        assertFalse(form.isFinishing());
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }
}
