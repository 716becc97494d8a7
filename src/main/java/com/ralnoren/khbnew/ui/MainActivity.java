package com.ralnoren.khbnew.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.ui.home_all.HomeAllFragment;
import com.ralnoren.khbnew.ui.meeting_all.MeetingAllFragment;
import com.ralnoren.khbnew.ui.my_all.MyAllFragment;
import com.ralnoren.skb.R;

/**
 * The home: HomeAllFragment, MeetingAllFragment and MyAllFragment, one shown at a time by the tabs
 * below them. All three stay added, so on tablets each keeps its container for the screens opened
 * into it.
 */
public class MainActivity extends BaseActivity {

    private static final int[] TABS = {R.id.tv_tab_home, R.id.tv_tab_meeting, R.id.tv_tab_my};
    private final Fragment[] fragments = {new HomeAllFragment(), new MeetingAllFragment(), new MyAllFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are the fragments in the field above, so saved ones are not restored beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_main, fragment);
        }
        transaction.commitNow();
        for (int i = 0; i < TABS.length; i++) {
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> show(tab));
        }
        show(0);
    }

    private void show(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            findViewById(TABS[i]).setSelected(i == tab);
        }
        transaction.commit();
    }
}
