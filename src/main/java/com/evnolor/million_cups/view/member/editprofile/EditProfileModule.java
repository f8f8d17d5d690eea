/*
 * Supplies the edit-profile screen's view and presenter to an object graph extended from
 * ApplicationModule. The caller hands the view instance in when constructing the module. The
 * presenter is then built from that view plus the user service, community service and current User
 * taken from the parent graph. Both are singletons within the graph that uses this module.
 */
package com.evnolor.million_cups.view.member.editprofile;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = {
                EditProfileFragment.class
        }
)
public class EditProfileModule {

    private IEditProfileView editProfileView;

    public EditProfileModule(IEditProfileView editProfileView){
        this.editProfileView = editProfileView;
    }

    @Provides
    @Singleton
    public IEditProfileView provideEditProfileView(){
        return editProfileView;
    }

    @Provides @Singleton public IEditProfilePresenter provideEditProfilePresenter(IEditProfileView editProfileView,
                                                             IUserService userService,
                                                             ICommunityService communityService,
                                                             User currentUser){
        return new EditProfilePresenter(editProfileView, userService, communityService, currentUser);

    }
}
