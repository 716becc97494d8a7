/*
 * Inflates the shared pad_tab layout without attaching it to the container, and sets only its
 * pad_title text, here to the pad_tab_meetset string.
 */
package com.evtatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.skb.R;

/**
 * Meeting settings tab (会议设置): its title.
 */
public class FragmentMeetSet extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_tab, container, false);
        ((TextView) view.findViewById(R.id.pad_title)).setText(R.string.pad_tab_meetset);
        return view;
    }
}
