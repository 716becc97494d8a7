package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoren.khbnew.ui.home_all.event.RefreshPrivateConfInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The editor the Start screens open with "confdetailBean": EditNormalConfFragment in its
 * "details" mode. A save also tells the Start screens to reload (RefreshPrivateConfInfo).
 */
public class EditPrivateConfInfoFragment extends EditNormalConfFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments().putString("flag", "details");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onEditConfSuccess(String message) {
        EventBus.getDefault().post(new RefreshPrivateConfInfo());
        super.onEditConfSuccess(message);
    }
}
