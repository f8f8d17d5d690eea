/*
 * Drives the edit-profile screen. It shows the injected current user, validates the edited fields,
 * and sends profile updates, password changes and community lookups through the services, then
 * reacts to their results, which arrive as event-bus events handled on the main thread. A chosen
 * photo is first written to a JPEG by saveImageToFile. That file is attached to the next saveUser
 * request and copied into the current user once the update succeeds. Progress is shown before each
 * service call and hidden in the matching event handler.
 */
package com.evnolor.million_cups.view.member.editprofile;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.ChangePasswordEvent;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.UpdateNavProfileImageEvent;
import com.evnolor.million_cups.data.model.event.UserEvent;
import com.evnolor.million_cups.data.model.request.RequestChangePassword;
import com.evnolor.million_cups.data.model.request.RequestUpdateUserDetails;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.utils.WhoAreYou;
import com.evnolor.million_cups.view.BasePresenter;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class EditProfilePresenter extends BasePresenter implements IEditProfilePresenter {

    private final IEditProfileView editProfileView;
    private final IUserService userService;
    private final ICommunityService communityService;
    private final User currentUser;
    /**
     * Null until the first CommunityEvent arrives; while it is null, communitiesClicked goes to
     * the network.
     */
    private List<Community> communities;

    /**
     * While non-null, this file is attached to every saveUser request and is written into the user
     * after a successful update.
     */
    private File imageFile;

    public EditProfilePresenter(IEditProfileView editProfileView,
                                IUserService userService,
                                ICommunityService communityService,
                                User currentUser) {
        this.editProfileView = editProfileView;
        this.userService = userService;
        this.communityService = communityService;
        this.currentUser = currentUser;
    }

    @Override
    public void getUser() {
        editProfileView.setupUser(currentUser);
    }

    /**
     * Writes JPEG at quality 75 and then recycles the bitmap, so callers must not draw it
     * afterwards. A null bitmap or file leaves imageFile unchanged; a failed write clears it, so
     * no broken file is uploaded.
     */
    @Override
    public void saveImageToFile(Bitmap bitmap, File file) {
        if(bitmap != null && file != null) {
            this.imageFile = null;
            try {
                BufferedOutputStream ostream = new BufferedOutputStream(new FileOutputStream(file));
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                // An exception anywhere before this point skips the recycle and leaves imageFile
                // null.
                ostream.close();
                bitmap.recycle();
                if (written) {
                    this.imageFile = file;
                }
            } catch (Exception e) {
                // Purposefully left blank.
            }
        }
    }

    public void communitiesClicked(){
        // The first click fetches. The list then arrives in onEventMainThread(CommunityEvent),
        // which caches it and opens the chooser, so later clicks open the chooser at once.
        if (communities == null){
            editProfileView.showProgress();
            communityService.getCommunities();
        } else {
            showChooser();
        }
    }

    /**
     * Password and confirm are sent as given with no local comparison. The outcome comes back as a
     * ChangePasswordEvent.
     */
    public void changePassword (String password, String confirm){
        editProfileView.showProgress();
        userService.changePassword(new RequestChangePassword(password, confirm));
    }

    @Override
    public void saveUser(String firstName, String lastName, String email,
                         String zip, String bio,
                         String fbLink, String twitterLink, String linkedInLink,
                         String career, int communityId) {

        // Every check runs even after one fails, so all invalid fields are flagged at once. For
        // example, an empty email and an empty zip both get errors, and no request is sent.
        boolean isValid = true;

        if (TextUtils.isEmpty(email)){
            editProfileView.setEmailError("Email required");
            isValid = false;
        } else if (!email.contains("@")){
            editProfileView.setEmailError("Not a valid email address");
            isValid = false;
        }

        if (TextUtils.isEmpty(zip)){
            editProfileView.setZipError("Zip code required");
            isValid = false;
        }

        if (TextUtils.isEmpty(lastName)){
            editProfileView.setLastNameError("Last name required");
            isValid = false;
        }

        if (TextUtils.isEmpty(firstName)){
            editProfileView.setFirstNameError("First name required");
            isValid = false;
        }

        if (isValid){
            editProfileView.showProgress();

            RequestUpdateUserDetails.RequestBuilder builder = new RequestUpdateUserDetails.RequestBuilder();
            // career is a display name and is converted back to its WhoAreYou name before sending.
            // bio and the three links are passed through even when empty.
            builder.setEmail(email)
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setZip(zip)
                    .setBiography(bio)
                    .setFbLink(fbLink)
                    .setTwitterLink(twitterLink)
                    .setLinkedinLink(linkedInLink)
                    .setCommunity(communityId)
                    .setWhoAreYou(WhoAreYou.getNameFromDisplayName(career));


            // Without a saved image, the avatar part is left out of the multipart body.
            if(imageFile != null) {
                builder.setAvatar(imageFile);
            }

            // The result arrives as a UserEvent, handled further below.
            userService.updateUser(builder.build().getMultipartTypedOutput());
        }
    }

    private void showChooser(){
        editProfileView.showCommunityChooser(communities);
    }

    /**
    ----------------------------------------------------------------------------------------
            Event Bus
    ----------------------------------------------------------------------------------------
     */

    public final void onEventMainThread(CommunityEvent event){
        editProfileView.hideProgress();
        // An event carrying a null list leaves the cache null, so the next click fetches again.
        communities = event.communities;
        showChooser();
    }

    public final void onEventMainThread(ChangePasswordEvent event){
        editProfileView.hideProgress();
        if (!event.isSuccess) {
            editProfileView.setNetworkError(event.errorMsg);
        } else {

            // On success the view's network-error slot is reused to show a confirmation message.
            editProfileView.setNetworkError("Password successfully changed");
        }
    }
    public final void onEventMainThread(UserEvent event) {
        editProfileView.hideProgress();
        if (!event.isSuccess) {
            editProfileView.setNetworkError(event.errorMsg);
        } else {
            // Only when a photo was uploaded is the local path stored on the user and the
            // navigation header told to refresh its image.
            if (imageFile != null) {
                currentUser.setImageLocal(imageFile.getPath());
                EventBus.getDefault().post(new UpdateNavProfileImageEvent(currentUser.getProfileImage()));
            }

            editProfileView.setNetworkError("Updated successfully");
            // The screen is left only after a successful update; on failure the form stays open so
            // the user can retry.
            popBackStack();
        }
    }

}
