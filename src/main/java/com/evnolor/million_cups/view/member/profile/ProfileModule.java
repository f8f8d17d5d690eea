/*
 * Dagger module for ProfileFragment. It supplies the fragment as the profile view and builds a
 * ProfilePresenter wired to it, to the user service and to a lazily resolved current user.
 */
package com.evnolor.million_cups.view.member.profile;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = { ProfileFragment.class })
public class ProfileModule {
    private IProfileView profileView;

    public ProfileModule(IProfileView profileView) {
        this.profileView = profileView;
    }

    @Provides @Singleton public IProfileView provideProfileView() {
        return profileView;
    }

    // Lazy<User> defers resolving the current user until the presenter calls get(), which it does
    // only for userId 0.
    @Provides @Singleton
    public IProfilePresenter provideProfilePresenter(IProfileView profileView, IUserService userService, Lazy<User> currentUser) {
        return new ProfilePresenter(profileView, userService, currentUser);
    }
}
