package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.skb.R;

/**
 * The home tab: own, intercom and live conference, schedule a conference and the standardized
 * conference. Phones open each in NextActivity; tablets show it in this tab's container, id.
 */
public class HomeAllFragment extends BaseFragment {

    public static final int id = R.id.fl_home_all;
    private static final int[] ENTRIES = {R.id.tv_own_conf, R.id.tv_intercom_conf, R.id.tv_live_conf,
            R.id.tv_schedule_conf, R.id.tv_standard_conf};
    private static final Class<?>[] SCREENS = {StartConfFragment.class, StartDuiJiangFragment.class,
            StartZhiBOFragment.class, EditNormalConfFragment.class, EditNonNormalConfFragment.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_all, container, false);
        for (int i = 0; i < ENTRIES.length; i++) {
            int entry = i;
            view.findViewById(ENTRIES[i]).setOnClickListener(v -> open(entry));
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    private void open(int entry) {
        Bundle bundle = new Bundle();
        if (entry >= 3) {
            // the two editors create a conference
            bundle.putString("flag", "create");
            bundle.putString("headName", getString(R.string.standard_conf));
        }
        FragmentManagerUtil.open(this, (Class<? extends Fragment>) SCREENS[entry], id, bundle);
    }
}
