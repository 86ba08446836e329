package com.zalbemex.burn.app;

import android.app.Application;

import timber.log.Timber;

/**
 * The application, named in the manifest. It plants the tree that Utility.showLog logs through.
 */
public class BurnApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a planted tree, Timber drops every call, so showLog prints nothing.
        Timber.plant(new Timber.DebugTree());
    }
}
