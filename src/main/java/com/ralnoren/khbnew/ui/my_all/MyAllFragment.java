package com.ralnoren.khbnew.ui.my_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.ui.meeting_all.MeetingAllFragment;
import com.ralnoren.skb.R;

/**
 * The "my" tab: its title over its container, id, where tablets show the screens opened into it.
 */
public class MyAllFragment extends BaseFragment {

    public static final int id = R.id.fl_my_all;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return MeetingAllFragment.tab(inflater, container, getString(R.string.tab_my), id);
    }
}
