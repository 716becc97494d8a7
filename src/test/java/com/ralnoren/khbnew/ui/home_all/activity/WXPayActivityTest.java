/*
 * Robolectric test of WXPayActivity's narrowed window and of which home screen its confirm button
 * opens under each combination of three static variant flags. tearDown sets the flags back after
 * the test, because static fields outlive the activity that read them.
 */
package com.ralnoren.khbnew.ui.home_all.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evtatro.activiy.PadActivityHome;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.MainActivity;
import com.ralnoren.khbnew.ui.shuiwuju.ShuiWuJuActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaMainActivity;
import com.ralnoren.skb.R;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WXPayActivityTest {

    @After
    public void tearDown() {
        KHBApplication.ISZHIFA = false;
        CommonDataUrl.ISPAD = true;
        CommonDataUrl.ISSHUIWUJU = false;
    }

    @Test
    public void theWindowIsSeventyPercentWideAndOkOpensTheVariantsHome() {
        WXPayActivity pay = Robolectric.buildActivity(WXPayActivity.class).setup().get();
        // The width is 70% of the screen width truncated to an int; for example, a 1080 px wide
        // screen gives 756.
        assertEquals((int) (pay.getResources().getDisplayMetrics().widthPixels * 0.7), pay.getWindow().getAttributes().width);
        // Each row lists ISZHIFA, ISPAD and ISSHUIWUJU, then the expected home. ISZHIFA wins over
        // the rest, then ISPAD, then ISSHUIWUJU, and with all three false MainActivity opens.
        Object[][] variants = {{true, true, true, ZhifaMainActivity.class}, {false, true, true, PadActivityHome.class},
                {false, false, true, ShuiWuJuActivity.class}, {false, false, false, MainActivity.class}};
        for (Object[] v : variants) {
            KHBApplication.ISZHIFA = (Boolean) v[0];
            CommonDataUrl.ISPAD = (Boolean) v[1];
            CommonDataUrl.ISSHUIWUJU = (Boolean) v[2];
            pay.findViewById(R.id.tv_sure).performClick();
            // Runs the work the click posted to the main looper before the started intent is read.
            ShadowLooper.idleMainLooper();
            assertEquals(((Class<?>) v[3]).getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
