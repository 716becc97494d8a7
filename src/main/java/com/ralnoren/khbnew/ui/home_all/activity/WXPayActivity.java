/*
 * Shows a payment-result screen sized to 70% of the display width and, when confirmed, opens one
 * of four home screens chosen by global mode flags. onCreate inflates the layout and calls
 * ButterKnife.bind, which wires tv_sure to onClickView.
 */
package com.ralnoren.khbnew.ui.home_all.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.MainActivity;
import com.evtatro.activiy.PadActivityHome;
import com.ralnoren.khbnew.ui.shuiwuju.ShuiWuJuActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaMainActivity;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

public class WXPayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_new_result);
        ButterKnife.bind(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        WindowManager.LayoutParams para = getWindow().getAttributes();
        // For a display 1080 px wide, the window becomes (int)(1080 * 0.7) = 756 px wide.
        para.width = (int) (dm.widthPixels * 0.7);
        // Only the width is changed, and the height keeps its current attribute value.
        getWindow().setAttributes(para);
    }

    @OnClick(R.id.tv_sure)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The flags are checked in order, so the first true one wins: if ISPAD and
                // ISSHUIWUJU are both true, PadActivityHome opens. With none set, MainActivity is
                // used.
                if (KHBApplication.ISZHIFA) {
                    Intent intent = new Intent(WXPayActivity.this, ZhifaMainActivity.class);
                    startActivity(intent);
                } else if (CommonDataUrl.ISPAD) {
                    Intent intent = new Intent(WXPayActivity.this, PadActivityHome.class);
                    startActivity(intent);
                } else if (CommonDataUrl.ISSHUIWUJU) {
                    Intent intent = new Intent(WXPayActivity.this, ShuiWuJuActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WXPayActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // This activity is not finished here, so it stays on the back stack under the new
                // screen.
                break;
        }
    }

}
