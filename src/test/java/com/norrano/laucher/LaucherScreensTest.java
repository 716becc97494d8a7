/*
 * Drives screens of the classes part under Robolectric with no service running. Each test builds
 * an activity with Robolectric.buildActivity(...).setup(), clicks or types into its views, and
 * checks the views, the activity's finishing flag and the intent it started. Shadows report
 * started intents through shadowOf(activity).getNextStartedActivity(). Idling the main looper runs
 * posted work such as the countdown ticks and fragment transactions. The icon helper reads which
 * mipmap resource a view's background was decoded from, so icon states are compared as resource
 * ids.
 */
package com.norrano.laucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrano.laucher.activity.ActivityCreateShopClass;
import com.norrano.laucher.activity.ActivityMyShop;
import com.norrano.laucher.activity.ForgetPasswordSecond;
import com.norrano.laucher.activity.ForgetPasswordThird;
import com.norrano.laucher.activity.JvBManageClassesActivity;
import com.norrano.laucher.activity.MainActivity;
import com.norrano.laucher.fragment.FragmentHuDongClasses;
import com.norrano.laucher.fragment.JiaoLianFragment;
import com.norrano.laucher.fragment.MoreFragment;
import com.norrano.laucher.fragment.TapBarLayoutFragment;
import com.norrano.laucher.fragment.TapLayoutMyClassFragment;
import com.norrano.laucher.fragment.TapLayoutSYFragment;
import com.norrano.laucher.fragment.TongXunluFragment;
import com.ralnoren.skb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The classes part's screens that work without the service. */
@RunWith(RobolectricTestRunner.class)
public class LaucherScreensTest {

    /**
     * Reads, through Robolectric's bitmap shadow, the resource id the view's background bitmap was
     * created from, so a test can compare it with R.mipmap ids. It throws ClassCastException if
     * the background is not a BitmapDrawable.
     */
    private static int icon(View root, int id) {
        return shadowOf(((BitmapDrawable) root.findViewById(id).getBackground()).getBitmap()).getCreatedFromResId();
    }

    /**
     * Each getNextStartedActivity call removes the intent it returns, so reading it right after a
     * click ties each started screen to that click. ll_3 opens class management, btn_search opens
     * class creation, and img_back finishes the shop screen.
     */
    @Test
    public void myShopOpensClassManagementAndCreationAndBackCloses() {
        ActivityMyShop shop = Robolectric.buildActivity(ActivityMyShop.class).setup().get();
        shop.findViewById(R.id.ll_3).performClick();
        assertEquals(JvBManageClassesActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        shop.findViewById(R.id.btn_search).performClick();
        assertEquals(ActivityCreateShopClass.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        shop.findViewById(R.id.img_back).performClick();
        assertTrue(shop.isFinishing());
    }

    @Test
    public void secondStepShowsPhoneCountsDownAndCollectsFourDigits() {
        ForgetPasswordSecond second = Robolectric.buildActivity(ForgetPasswordSecond.class,
                new Intent().putExtra("phone", "13800000001")).setup().get();
        // The phone extra is shown with a +86 prefix, and the resend label starts as a disabled
        // countdown.
        assertEquals("+86 13800000001", ((TextView) second.findViewById(R.id.tv_phone)).getText().toString());
        TextView num = second.findViewById(R.id.tv_num);
        assertTrue(num.getText().toString().endsWith("秒后重新发送"));
        assertFalse(num.isEnabled());
        // Advancing the main looper's clock by 61 seconds runs the countdown's posted ticks
        // through to the end. The label then shows its resend text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码!", num.getText().toString());
        assertTrue(num.isEnabled());

        // The four boxes act as one code entry. A digit typed into the enabled box disables that
        // box and moves the enabled state and focus to the next one. A delete key released in a
        // box moves back, clearing and re-enabling the previous box.
        EditText[] boxes = {second.findViewById(R.id.et_num1), second.findViewById(R.id.et_num2),
                second.findViewById(R.id.et_num3), second.findViewById(R.id.et_num4)};
        boxes[0].setText("5");
        assertTrue(boxes[1].isEnabled() && boxes[1].hasFocus());
        assertFalse(boxes[0].isEnabled());
        boxes[1].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertTrue(boxes[0].isEnabled() && boxes[0].hasFocus());
        assertEquals("", boxes[0].getText().toString());
        assertFalse(boxes[1].isEnabled());
        // With fewer than four digits entered, no next screen has been started.
        assertTrue(shadowOf(second).getNextStartedActivity() == null);
        boxes[0].setText("9");
        // The key goes to the activity, which passes it to the focused view. After box 0 got 9 the
        // focus sits on box 1, so the 7 lands there.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));
        assertEquals("7", boxes[1].getText().toString());

        // Setting every box in turn completes the code. The started intent carries the digits
        // joined in box order (1, 2, 3, 4 give 1234) and the phone from the starting intent, and
        // the second step finishes itself.
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(String.valueOf(i + 1));
        }
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(ForgetPasswordThird.class.getName(), next.getComponent().getClassName());
        assertEquals("1234", next.getStringExtra("captcha"));
        assertEquals("13800000001", next.getStringExtra("phone"));
        assertTrue(second.isFinishing());
    }

    @Test
    public void eyeTogglesPasswordVisibilityAndIcon() {
        // The screen starts with the password hidden. Each click on op_password swaps between the
        // open eye with plain text input and the closed eye with the password variation.
        ForgetPasswordThird third = Robolectric.buildActivity(ForgetPasswordThird.class).setup().get();
        View root = third.getWindow().getDecorView();
        EditText password = third.findViewById(R.id.et_password_2);
        third.findViewById(R.id.op_password).performClick();
        assertEquals(R.mipmap.eye_open, icon(root, R.id.img_opt));
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        third.findViewById(R.id.op_password).performClick();
        assertEquals(R.mipmap.eye_close, icon(root, R.id.img_opt));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    @Test
    public void tapBarSwapsTabsAndRedrawsAllFour() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity places TapBarLayoutFragment at android.R.id.content. Before any tab is
        // clicked, that fragment's child fragment manager already shows FragmentHuDongClasses in
        // frame_layout1.
        TapBarLayoutFragment bar = (TapBarLayoutFragment) main.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        View root = bar.requireView();
        assertTrue(bar.getChildFragmentManager().findFragmentById(R.id.frame_layout1) instanceof FragmentHuDongClasses);

        // These arrays are indexed by tab. Tabs 3 and 4 share the more_on and more_off icons.
        int[] tabs = {R.id.ll_bottom_1, R.id.ll_bottom_2, R.id.ll_bottom_3, R.id.ll_bottom_4};
        int[] imgs = {R.id.img_bottom_1, R.id.img_bottom_2, R.id.img_bottom_3, R.id.img_bottom_4};
        int[] texts = {R.id.tv_bottom_1, R.id.tv_bottom_2, R.id.tv_bottom_3, R.id.tv_bottom_4};
        int[] on = {R.mipmap.sy_icon_on, R.mipmap.mid_icon_on, R.mipmap.more_on, R.mipmap.more_on};
        int[] off = {R.mipmap.sy_icon_off, R.mipmap.mid_icon_off, R.mipmap.more_off, R.mipmap.more_off};
        Class<?>[] shown = {TapLayoutSYFragment.class, TapLayoutMyClassFragment.class, MoreFragment.class,
                FragmentHuDongClasses.class};
        for (int t = 0; t < 4; t++) {
            root.findViewById(tabs[t]).performClick();
            // Fragment transactions run on the main looper, so idling it makes the clicked tab's
            // fragment current before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[t], bar.getChildFragmentManager().findFragmentById(R.id.frame_layout1).getClass());
            // Every tab is redrawn on each click. Only the clicked tab gets its on icon and the
            // dark label colour, while the others get the off icon and grey, which catches a
            // highlight left on an earlier tab.
            for (int i = 0; i < 4; i++) {
                assertEquals("tab " + t + " icon " + i, i == t ? on[i] : off[i], icon(root, imgs[i]));
                assertEquals(main.getColor(i == t ? R.color.color_000000 : R.color.color_C6C6C6),
                        ((TextView) root.findViewById(texts[i])).getCurrentTextColor());
            }
        }
        // After the loop the fourth tab is current, and its fragment shows its title in tv_title.
        assertEquals("互动课程", ((TextView) bar.getChildFragmentManager().findFragmentById(R.id.frame_layout1)
                .requireView().findViewById(R.id.tv_title)).getText().toString());

        // The two keys differ only in case, yet they put different fragments into frame_layout1,
        // so the match is case-sensitive. The fragments are found through the activity's fragment
        // manager, not the bar's child manager.
        bar.switchFragment("tap2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout1) instanceof TongXunluFragment);
        bar.switchFragment("Tap2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout1) instanceof JiaoLianFragment);
    }
}
