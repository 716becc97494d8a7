/*
 * Checks PasswordActivity's result contract under Robolectric: OK is enabled from eight characters
 * of input and hands the text back with RESULT_OK, Back cancels, and testActivity shows the app
 * name as the first view of its layout.
 */
package com.evtatro.activiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoren.skb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    @Test
    public void okTurnsOnAtEightCharactersAndReturnsThePassword() {
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        EditText et = activity.findViewById(R.id.clip_vertical);
        Button ok = activity.findViewById(R.id.always);
        assertFalse(ok.isEnabled());
        // Seven characters, the space included, keep OK disabled and the eighth enables it, so
        // every character counts toward the limit.
        et.setText("abc 567");
        assertFalse(ok.isEnabled());
        et.setText("abc 5678");
        assertTrue(ok.isEnabled());
        // The click finishes the screen and returns the text as typed, space included, under
        // EXTRA_PASSWORD.
        ok.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("abc 5678", shadow.getResultIntent().getStringExtra(PasswordActivity.EXTRA_PASSWORD));
    }

    @Test
    public void backReturnsCanceled() {
        ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class).setup();
        // Back goes through the OnBackPressedDispatcher, as the system Back action does, and must
        // set RESULT_CANCELED.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void testActivityShowsItsLayout() {
        testActivity activity = Robolectric.buildActivity(testActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The title is the first child of the layout's root group inside android.R.id.content.
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
