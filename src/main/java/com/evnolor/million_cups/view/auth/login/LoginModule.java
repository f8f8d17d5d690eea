/*
 * Dagger 1 module for the login screen, built around the view passed to its constructor. It adds
 * to the ApplicationModule graph and exposes that view as ILoginView. It also builds one
 * LoginPresenter per graph from the view plus auth, community, stored-id, user and scheduler
 * dependencies, none of which this module provides itself.
 */
package com.evnolor.million_cups.view.auth.login;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module (
        injects = LoginFragment.class,
        addsTo = ApplicationModule.class
)
public class LoginModule {

    private ILoginView loginView;
    public LoginModule(ILoginView loginView){
        this.loginView = loginView;
    }

    @Provides @Singleton public ILoginView provideLoginView(){
        return loginView;
    }

    // The CommunityId and UserId qualifiers select which IntPreference binding each parameter
    // gets; without them both parameters would request the same key.
    @Singleton
    @Provides
    public ILoginPresenter provideLoginPresenter(
            final ILoginView loginView,
            final IAuthService authService,
            final ICommunityService communityService,
            final Community currentCommunity,
            @CommunityId final IntPreference communityId,
            final User currentUser,
            @UserId final IntPreference userId,
            final EventScheduler eventScheduler) {
        return new LoginPresenter(loginView, authService, communityService,
                currentCommunity, communityId, currentUser, userId, eventScheduler);
    }

}
