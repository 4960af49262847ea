/*
 * Stores the Application instance statically on creation so code lacking a Context can reach the
 * app context and resources.
 */
package com.torletia.base.baseapp;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

public class BaseApplication extends Application {

    /**
     * Null until onCreate assigns it; earlier calls get null, and getAppResources then throws
     * NullPointerException.
     */
    private static BaseApplication baseApplication;

    /**
     * Runs once per process, before any activity, service or receiver is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }
}
