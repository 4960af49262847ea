package com.torletia.base;

import android.app.Application;

public class BaseApplication extends Application {
    /**
     * Runs once per process, before any activity, service or receiver is created.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
