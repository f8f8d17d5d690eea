package com.evnolor.million_cups;

import android.app.Application;

import com.evnolor.million_cups.modules.ApplicationModule;
import com.facebook.FacebookSdk;

import dagger.ObjectGraph;
import timber.log.Timber;

/**
 * Holds the root object graph. Screens add their own modules on top of it with
 * createScopedObjectGraph.
 */
public class MillionCupsApplication extends Application {

    private static MillionCupsApplication instance;

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        // The share screen's Facebook ShareDialog needs the SDK initialised with the app id from the manifest.
        FacebookSdk.sdkInitialize(this);
        objectGraph = ObjectGraph.create(new ApplicationModule(this));
    }

    public static MillionCupsApplication get() {
        return instance;
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }

    public ObjectGraph createScopedObjectGraph(Object... modules) {
        return objectGraph.plus(modules);
    }
}
