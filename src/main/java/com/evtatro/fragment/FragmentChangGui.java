/*
 * Inflates the shared pad_tab layout with attachToRoot false, since the fragment manager attaches
 * the returned view, and sets its pad_title text to pad_tab_changgui.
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
 * General settings tab (常规): its title.
 */
public class FragmentChangGui extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_tab, container, false);
        ((TextView) view.findViewById(R.id.pad_title)).setText(R.string.pad_tab_changgui);
        return view;
    }
}
