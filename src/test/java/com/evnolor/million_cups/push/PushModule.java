package com.evnolor.million_cups.push;

import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;

/**
 * Lets PushTest take the current user, community and stored counts from the app's own graph.
 */
@Module(
        injects = PushTest.class,
        addsTo = ApplicationModule.class
)
public class PushModule {
}
