package com.ralnoren.khbnew.ui.meeting_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

/**
 * The meetings tab: its title over its container, id, where tablets show the screens opened into
 * it.
 */
public class MeetingAllFragment extends BaseFragment {

    public static final int id = R.id.fl_meeting_all;

    /** The tab's layout with its title, the container getting the tab's id. */
    public static View tab(LayoutInflater inflater, ViewGroup container, String title, int id) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        ((HeaderView) view.findViewById(R.id.header_view)).setHeader(title);
        view.findViewById(R.id.fl_tab).setId(id);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return tab(inflater, container, getString(R.string.tab_meeting), id);
    }
}
