package com.evnolor.million_cups.communities;

import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;

/**
 * Lets CommunitiesTest sign in through the app's own IAuthService from the app graph.
 */
@Module(
        injects = CommunitiesTest.class,
        addsTo = ApplicationModule.class
)
public class CommunitiesTestModule {
}
