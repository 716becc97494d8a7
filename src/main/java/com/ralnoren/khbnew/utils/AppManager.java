/*
 * Keeps a single shared stack of the activities that register themselves. The top is always the
 * last one added.
 */
package com.ralnoren.khbnew.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities; finishActivity() closes the top one.
 */
public class AppManager {

    /**
     * Created eagerly, so getAppManager always returns this same instance.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first match wherever it sits, not just the top.
        activityStack.remove(activity);
    }

    public void finishActivity() {
        // The check avoids the EmptyStackException that pop throws on an empty stack.
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
