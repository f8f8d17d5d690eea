/*
 * Supplies the splash screen's view and presenter to Dagger: the view given to the constructor is
 * returned as-is for ISplashView, and the presenter is built once from that view plus services,
 * the current user and community, two stored ids and an event scheduler.
 */
package com.evnolor.million_cups.view.auth.splash;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The services, user, community, preferences and scheduler requested below are not provided here,
 * so they must be supplied by the graph this module extends.
 */
@dagger.Module(injects = SplashFragment.class,
        addsTo = ApplicationModule.class)
public class SplashModule {
    private ISplashView splashView;

    public SplashModule(ISplashView splashView) {
        this.splashView = splashView;
    }

    @Singleton
    @Provides
    public ISplashView provideSplashView() {
        return this.splashView;
    }

    @Singleton
    @Provides
    public ISplashPresenter provideSplashPresenter(ISplashView splashView, IAuthService authService,
                                            ICommunityService communityService, User user,
                                            Community community, @CommunityId IntPreference communityId,
                                            @UserId IntPreference userId, EventScheduler eventScheduler) {
        return new SplashPresenter(splashView, authService, communityService,
                user, community, communityId, userId, eventScheduler);
    }
}
