/*
 * Displays the activity_show_pad layout when created and does nothing else on creation.
 */
package com.evtatro.activiy;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.ralnoren.skb.R;

public class testActivity extends Activity {
    private Handler handler=new  Handler();
    /**
     * A no-op task: running it has no effect.
     */
    private Runnable runnable =()-> {
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pad);

    }
}
