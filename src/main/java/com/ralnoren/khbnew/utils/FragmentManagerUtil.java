package com.ralnoren.khbnew.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralnoren.khbnew.ui.NextActivity;

/**
 * Screens over screens: tablets stack fragments into a container of the host, phones open
 * NextActivity for each. popBackStack closes the top one.
 */
public class FragmentManagerUtil {

    public static void addFragment(FragmentManager manager, Class<? extends Fragment> fragment, int containerId, Bundle args) {
        manager.beginTransaction().add(containerId, fragment, args).addToBackStack(null).commit();
    }

    public static void replaceFragment(FragmentManager manager, Class<? extends Fragment> fragment, int containerId, Bundle args) {
        manager.beginTransaction().replace(containerId, fragment, args).addToBackStack(null).commit();
    }

    /** Pops the top stacked fragment; with none stacked, the screen is the activity: it closes. */
    public static void popBackStack(FragmentManager manager, Context context) {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            ((Activity) context).finish();
        }
    }

    /** Opens a screen: on a tablet into containerId, on a phone in NextActivity by its name. */
    public static void open(Fragment from, Class<? extends Fragment> fragment, int containerId, Bundle args) {
        if (APPUtil.isTabletDevice(from.getContext())) {
            addFragment(from.getActivity().getSupportFragmentManager(), fragment, containerId, args);
        } else {
            from.startActivity(new Intent(from.getContext(), NextActivity.class).putExtras(args)
                    .putExtra("tag", fragment.getSimpleName()));
        }
    }
}
