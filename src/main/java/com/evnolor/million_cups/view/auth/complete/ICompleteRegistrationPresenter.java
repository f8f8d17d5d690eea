package com.evnolor.million_cups.view.auth.complete;

import android.location.Location;

import com.evnolor.million_cups.view.IBasePresenter;

/**
 * Screen actions handled by the completion presenter. A null location given to getClosestCommunity
 * starts no lookup.
 */
public interface ICompleteRegistrationPresenter extends IBasePresenter {

    void getClosestCommunity(Location location);

    void communitiesClicked();

    void communitySelected(int communityId);

    void careerSelected(String career);

    void completeClicked(String biography, String fbLink, String twitterLink, String linkedinLink);
}
