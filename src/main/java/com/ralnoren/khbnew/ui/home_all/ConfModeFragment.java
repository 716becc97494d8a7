/*
 * Reuses ConfAgainFragment's radio screen for conference modes, translating between a label's
 * index and the mode string at the same index in MODES.
 */
package com.ralnoren.khbnew.ui.home_all;

import com.ralnoren.khbnew.ui.home_all.event.ConfModeEvent;
import com.ralnoren.skb.R;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * The conference modes, "confMode" checked; a pick posts the mode (ConfModeEvent) and goes back.
 */
public class ConfModeFragment extends ConfAgainFragment {

    /**
     * The order must match labels(): picking the second label posts "mainBroadcast".
     */
    private static final String[] MODES = {"freeCamera", "mainBroadcast", "mainCamera", "intercom"};

    @Override
    protected int title() {
        return R.string.conf_mode;
    }

    @Override
    protected int[] labels() {
        return new int[]{R.string.freeCamera, R.string.mainBroadcast, R.string.mainCamera, R.string.intercom};
    }

    @Override
    protected int checked() {
        // An unknown or missing "confMode" gives -1, so no button starts checked.
        return Arrays.asList(MODES).indexOf(getArguments().getString("confMode"));
    }

    @Override
    protected void post(int choice) {
        EventBus.getDefault().post(new ConfModeEvent(MODES[choice]));
    }
}
