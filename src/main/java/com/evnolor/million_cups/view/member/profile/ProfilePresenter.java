/*
 * Loads the user for the profile screen and turns its clicks into navigation. The current user
 * comes from Lazy<User>; another member comes from IUserService, whose reply arrives as a
 * UserEvent handled on the main thread and cached in user. Social and edit clicks post a
 * StartFragmentEvent on the default EventBus.
 */
package com.evnolor.million_cups.view.member.profile;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.event.UserEvent;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.member.editprofile.EditProfileFragment;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class ProfilePresenter extends BasePresenter implements IProfilePresenter {
    private final IProfileView profileView;
    private final IUserService userService;
    private final Lazy<User> currentUser;

    private User user;

    public ProfilePresenter(IProfileView profileView, IUserService userService, Lazy<User> currentUser) {
        this.profileView = profileView;
        this.userService = userService;
        this.currentUser = currentUser;
    }

    @Override
    public void getUser(int userId) {
        // Three cases: 0 shows the current user at once with isCurrentUser true. A cached user is
        // shown again without a request. Otherwise progress is shown and the service is asked,
        // with the answer coming through onEventMainThread(UserEvent).
        if (userId == 0) {
            profileView.setupUser(currentUser.get(), true);
        } else if (user != null) {
            profileView.setupUser(user, false);
        } else {
            profileView.showProgress();
            userService.getUser(userId);
        }
    }

    @Override
    public void socialClicked(String url) {
        Timber.i("Social Clicked");
        profileView.sendAnalyticsEvent("User", "Selected Social");
        // The link opens in a web fragment started through the bus rather than directly from the
        // view.
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(url).build()));
    }

    @Override
    public void editClicked() {
        Timber.i("Edit Clicked");
        EventBus.getDefault().post(new StartFragmentEvent(new EditProfileFragment()));
    }

    /**
     * Hides progress on either outcome. A failure shows errorMsg; a success caches the user, so
     * later getUser calls skip the request, and displays it as not the current user.
     */
    public final void onEventMainThread(UserEvent event) {
        profileView.hideProgress();
        if (!event.isSuccess) {
            profileView.setNetworkError(event.errorMsg);
        } else {
            user = event.user;
            profileView.setupUser(event.user, false);
        }
    }

    public final void onEventMainThread(NewNotificationEvent event) {
        profileView.newNotification();
    }
}
