/*
 * Drives the screen where a newly registered user picks a community and a career, adds a biography
 * and social links, then saves them. Requests go out through the community and user services.
 * Their answers come back as EventBus events handled in onEventMainThread, and each handler hides
 * the progress that its request showed. A successful save stores the chosen community id in the
 * preference, posts a service-start event and switches to InfoFragment, whose presenter reads that
 * id.
 */
package com.evnolor.million_cups.view.auth.complete;

import android.location.Location;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.event.StartServiceEvent;
import com.evnolor.million_cups.data.model.event.UserEvent;
import com.evnolor.million_cups.data.model.request.RequestUpdateUserDetails;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.utils.WhoAreYou;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.auth.info.InfoFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

import timber.log.Timber;

public class CompleteRegistrationPresenter extends BasePresenter implements ICompleteRegistrationPresenter {

    private final ICompleteRegistrationView completeRegistrationView;
    private final ICommunityService communityService;
    private final IUserService userService;
    private final User currentUser;
    private final IntPreference communityId;
    /**
     * Cached full list from the first CommunityEvent that is not location-based; it stays null
     * until then, so the first click fetches the list and later clicks reuse it.
     */
    private List<Community> communities;
    /**
     * Holds the stored name returned by WhoAreYou, not the label the user saw; it stays null until
     * a career is picked, and validate rejects null.
     */
    private String selectedCareer;
    /**
     * Zero means no community has been chosen, and validate rejects it; the value is set either by
     * the user's pick or by the closest-community lookup.
     */
    private int selectedCommunityId;

    public CompleteRegistrationPresenter(ICompleteRegistrationView completeRegistrationView,
                                         ICommunityService communityService,
                                         IUserService userService,
                                         User currentUser,
                                         IntPreference communityId) {
        this.completeRegistrationView = completeRegistrationView;
        this.communityService = communityService;
        this.userService = userService;
        this.currentUser = currentUser;
        this.communityId = communityId;
    }

    @Override
    public void getClosestCommunity(Location location) {
        // A null location starts no request, so the community must then be chosen by hand.
        if (location != null) {
            completeRegistrationView.showProgress();
            communityService.getCommunities(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void communitiesClicked() {
        if (communities == null) {
            completeRegistrationView.showProgress();
            communityService.getCommunities();
        } else {
            showChooser();
        }
    }

    @Override
    public void communitySelected(int id) {
        Timber.i("Community selected: " + id);
        selectedCommunityId = id;
    }

    @Override
    public void careerSelected(String career) {
        selectedCareer = WhoAreYou.getNameFromDisplayName(career);
    }

    @Override
    public void completeClicked(String biography, String fbLink, String twitterLink, String linkedinLink) {
        // When validation fails, the view already shows the field errors and nothing is sent.
        if (validate()) {
            RequestUpdateUserDetails.RequestBuilder builder = new RequestUpdateUserDetails.RequestBuilder()
                    .setCommunity(selectedCommunityId)
                    .setWhoAreYou(selectedCareer)
                    .setBiography(biography)
                    .setFbLink(fbLink)
                    .setTwitterLink(twitterLink)
                    .setLinkedinLink(linkedinLink);
            // Progress stays on until the UserEvent handler hides it.
            completeRegistrationView.showProgress();
            userService.updateUser(builder.build().getMultipartTypedOutput());
        }
    }

    public final void onEventMainThread(CommunityEvent communityEvent) {
        completeRegistrationView.hideProgress();
        // A non-location event answers communitiesClicked, so the list is cached and shown. A
        // location event takes the first returned community as the preselection and also sets the
        // id, so validate passes without a manual pick.
        if (!communityEvent.isLocation) {
            communities = communityEvent.communities;
            showChooser();
        } else {
            selectedCommunityId = communityEvent.communities.get(0).getId();
            completeRegistrationView.setPreselectedCommunity(communityEvent.communities.get(0).getName());
        }
    }

    public final void onEventMainThread(UserEvent userEvent) {
        completeRegistrationView.hideProgress();
        if (!userEvent.isSuccess) {
            completeRegistrationView.setNetworkError(userEvent.errorMsg);
        } else {
            // The id is saved before the screen changes because InfoPresenter.proceed reads this
            // preference and sends a zero id to the community list instead.
            communityId.set(selectedCommunityId);
            startPubnubService();
            EventBus.getDefault().post(new StartFragmentEvent(new InfoFragment(), true));
        }
    }

    private void showChooser() {
        completeRegistrationView.showCommunityChooser(communities);
    }

    private boolean validate() {
        // Both checks run even after the first one fails, so the user sees every missing field at
        // once; for example, with no career and an id of 0, both errors are set.
        boolean isValidated = true;
        if (selectedCareer == null) {
            isValidated = false;
            completeRegistrationView.setCareerError("Required field");
        }
        if (selectedCommunityId == 0) {
            isValidated = false;
            completeRegistrationView.setCommunityError("Required field");
        }
        return isValidated;
    }

    private void startPubnubService() {
        EventBus.getDefault().post(new StartServiceEvent());
    }
}
