package com.ralnoren.khbnew.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.ui.home_all.EditNonNormalConfFragment;

/**
 * The phone host of one screen: shows the fragment the "tag" extra names (a class of ui.home_all
 * or ui.meeting_all) with the extras as its arguments. Back first asks an
 * EditNonNormalConfFragment, which may step back to its first panel instead.
 */
public class NextActivity extends BaseActivity {

    private static final String[] PACKAGES = {"com.ralnoren.khbnew.ui.home_all.", "com.ralnoren.khbnew.ui.meeting_all."};
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className(getIntent().getStringExtra("tag")));
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    private static String className(String tag) {
        for (String name : PACKAGES) {
            try {
                return Class.forName(name + tag).getName();
            } catch (ClassNotFoundException ignored) {
            }
        }
        throw new IllegalArgumentException("no screen " + tag);
    }

    @Override
    public void onBackPressed() {
        if (fragment instanceof EditNonNormalConfFragment && ((EditNonNormalConfFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
