/*
 * Scopes the registration-completion screen's objects: it joins the application graph and supplies
 * the fragment as the view, plus a CompleteRegistrationPresenter wired to it. The services, the
 * current user and the community id preference are not provided here, so they must come from the
 * graph this module is added to.
 */
package com.evnolor.million_cups.view.auth.complete;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = CompleteRegistrationFragment.class
)
public class CompleteRegistrationModule {

    /**
     * Set once in the constructor and handed out unchanged by provideCompleteRegistrationView.
     */
    private ICompleteRegistrationView completeRegistrationView;

    public CompleteRegistrationModule(ICompleteRegistrationView completeRegistrationView) {
        this.completeRegistrationView = completeRegistrationView;
    }

    @Provides @Singleton
    public ICompleteRegistrationView provideCompleteRegistrationView() {
        return  completeRegistrationView;
    }

    /**
     * Singleton within this module's graph, so the fragment and any later request share one
     * presenter.
     */
    @Provides @Singleton
    public ICompleteRegistrationPresenter provideCompleteRegistrationPresenter(
            ICompleteRegistrationView completeRegistrationView,
            ICommunityService communityService,
            IUserService userService,
            User currentUser,
            @CommunityId IntPreference communityId) {
        return new CompleteRegistrationPresenter(completeRegistrationView, communityService, userService, currentUser, communityId);
    }
}
