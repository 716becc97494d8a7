/*
 * Hosts a FragmentLogin in the desc_2 container and wires the chrome around it: rlBack finishes,
 * and imgSet and rlset share one listener that starts PadActivitySet.
 */
package com.evtatro.activiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evtatro.fragment.FragmentLogin;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.skb.R;

/**
 * Pad home, opened by a login with "from": FragmentLogin in the frame, back closes and the set
 * entries open the settings.
 */
public class PadActivityHome extends BaseActivity {
    ImageView imgSet;
    TextView tvPeiDui;
    TextView tvIP;
    TextView tvBack;
    RelativeLayout rlBack;
    ImageView imgBack;
    FrameLayout frameLayout;
    RelativeLayout rlset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_home);
        ButterKnife.bind(this);
        rlBack.setOnClickListener(v -> finish());
        View.OnClickListener openSet = v -> startActivity(new Intent(mContext, PadActivitySet.class));
        imgSet.setOnClickListener(openSet);
        rlset.setOnClickListener(openSet);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the one it had, so without this check a second FragmentLogin would be added on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.desc_2, new FragmentLogin()).commit();
        }
    }
}
