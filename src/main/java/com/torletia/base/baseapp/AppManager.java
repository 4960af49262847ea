/*
 * Keeps a stack of live activities, which the base activity adds and removes, and finishes them by
 * class or all at once.
 */
package com.torletia.base.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities; the base screen adds and removes itself.
 */
public class AppManager {

    private static volatile AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * Double-checked locking on a volatile field creates one instance on first use.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public static AppManager getInstance() {
        return getAppManager();
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Targets are collected first so the stack isn't changed while it is iterated; only exact
        // class matches count, not subclasses.
        List<Activity> toFinish = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                toFinish.add(activity);
            }
        }
        for (Activity activity : toFinish) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // The copy is taken and the stack cleared before finishing, so later removeActivity calls
        // from onDestroy find nothing left; activities already finishing are skipped.
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by closing every open activity.
     */
    public void exitApp() {
        finishAllActivity();
    }
}
