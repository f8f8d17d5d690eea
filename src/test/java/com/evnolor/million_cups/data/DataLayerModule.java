package com.evnolor.million_cups.data;

import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;

/**
 * Lets DataLayerTest take the services, current user and preferences from the app's own graph.
 */
@Module(
        injects = DataLayerTest.class,
        addsTo = ApplicationModule.class
)
public class DataLayerModule {
}
