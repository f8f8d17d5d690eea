package com.evnolor.million_cups.view.auth.register;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evnolor.million_cups.data.model.ErrorResponse;
import com.evnolor.million_cups.data.model.event.AuthEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.request.RequestUpdateUserDetails;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.auth.complete.CompleteRegistrationFragment;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Handles {@link RegisterFragment}
 */

public class RegisterPresenter extends BasePresenter implements IRegisterPresenter {

    private static String TERMS_URL = "http://www.terms-site.example/privacy-terms";

    private final IRegisterView registerView;
    private final IAuthService authService;
    private final Application app;

    // The user's selected profile avatar
    private File imageFile;

    public RegisterPresenter(IRegisterView registerView, IAuthService authService, Application app) {
        this.registerView = registerView;
        this.authService = authService;
        this.app = app;
    }

    /**
     * Creates a file for the image selected from {@link RegisterFragment}
     * @param image
     */
    @Override
    public void createFile(Bitmap image) {
        // Only one avatar file is kept per presenter, so the previous pick is deleted from the
        // cache directory before it is replaced.
        if (imageFile != null) {
            imageFile.delete();
        }

        // Each pick gets a new name of the form upload<millis>.jpg.
        imageFile = getFileForImage();

        saveImageToFile(image, imageFile);

        // This also runs when the bitmap was null or writing failed; imageFile is then null and
        // the view shows no photo.
        registerView.setProfileImage(imageFile);
    }

    @Override
    public final void termsClicked() {
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(TERMS_URL).build()));
    }

    @Override
    public final void registerClicked(String firstName, String lastName, String email, String zip, String password,
                                      String confirmPassword, boolean isTermsChecked) {

        // Errors from the last attempt are cleared first, so only this attempt's failures stay
        // shown.
        registerView.clearErrors();

        // Nothing is sent and no progress is shown unless every field passes.
        if(validate(firstName, lastName, email, zip, password, confirmPassword, isTermsChecked)) {
            // Community is always sent as 0 at registration.
            RequestUpdateUserDetails.RequestBuilder builder = new RequestUpdateUserDetails.RequestBuilder()
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setEmail(email)
                    .setZip(zip)
                    .setPassword(password)
                    .setPasswordConfirmation(confirmPassword)
                    .setCommunity(0);
            // The avatar is optional, so without a pick the request carries no image.
            if (imageFile != null) {
                builder.setAvatar(imageFile);
            }

            // Progress stays visible until onEventMainThread receives the AuthEvent.
            registerView.showProgress();
            authService.register(builder.build().getMultipartTypedOutput());
        }
    }

    /**
     * Called when the registration request returns
     * @param event
     */
    public final void onEventMainThread(AuthEvent event) {
        // Progress is hidden for every outcome, success or failure.
        registerView.hideProgress();

        // A failure without an errorResponse is shown as a network error using errorMsg. A failure
        // with one is mapped to field errors.
        if(!event.isSuccess && event.errorResponse == null) {
            registerView.setNetworkError(event.errorMsg);
        } else if(!event.isSuccess) {
            parseError(event.errorResponse);
        } else { // successful sign up
            EventBus.getDefault().post(new StartFragmentEvent(new CompleteRegistrationFragment(), true));
        }
    }

    /**
     * Validate the user input from the register form
     * @param firstName The user's first name
     * @param lastName The user's last name
     * @param email The user's email
     * @param zip The user's zip code
     * @param password The user's password
     * @param confirmPassword The user's password confirmation
     * @param isTermsChecked If the checkbox has been checked
     * @return
     */
    private boolean validate(String firstName, String lastName, String email, String zip,
                             String password, String confirmPassword, boolean isTermsChecked) {

        // No check returns early, so every invalid field gets its own message in one pass.
        boolean isValid = true;

        // Emptiness is checked first, so password is non-null when equals runs.
        if(TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            isValid = false;
            registerView.setPasswordError("Password required");
        } else if(!password.equals(confirmPassword)) {
            isValid = false;
            registerView.setPasswordError("Passwords do not match");
        }

        if(TextUtils.isEmpty(email)) {
            isValid = false;
            registerView.setEmailError("Email required");
        } else if(!email.contains("@")) {
            isValid = false;
            registerView.setEmailError("Not a valid email address");
        }

        if(TextUtils.isEmpty(zip)) {
            isValid = false;
            registerView.setZipError("Zip code required");
        }
        if(TextUtils.isEmpty(lastName)) {
            isValid = false;
            registerView.setLastNameError("Last name required");
        }
        if(TextUtils.isEmpty(firstName)) {
            isValid = false;
            registerView.setFirstNameError("First name required");
        }
        if(!isTermsChecked) {
            isValid = false;
            registerView.setTermsError("Must accept Terms");
        }
        return isValid;
    }

    /**
     * Displays the errors found when attempting to create a new account based off the response from the server
     * @param errorResponse The data returned by the server if user input data is invalid
     */
    private void parseError(ErrorResponse errorResponse) {
        // Only the first server message for a field is shown. A null or empty list leaves that
        // field's error unset.
        if (errorResponse.email != null && errorResponse.email.size() > 0) {
            registerView.setEmailError(errorResponse.email.get(0));
        }
        if (errorResponse.password != null && errorResponse.password.size() > 0) {
            registerView.setPasswordError(errorResponse.password.get(0));
        }
    }

    /**
     * Generates a new file to save the user's personal avatar
     * @return The {@link File} containing the user's profile avatar
     */
    private File getFileForImage() {
        // getExternalCacheDir returns null when external storage is unavailable. The file then
        // resolves the bare name against the working directory.
        return new File(app.getExternalCacheDir(), "upload" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Saves the bitmap image returned from {@link RegisterFragment} as a new file
     * @param bitmap The Bitmap object to be saved
     * @param imageFile The File that will contain the user's new profile avatar
     */
    private void saveImageToFile(Bitmap bitmap, File imageFile) {
        // A null bitmap or file, or a failed write, leaves no avatar to send.
        this.imageFile = null;
        if (bitmap != null && imageFile != null) {
            try {
                BufferedOutputStream ostream =
                        new BufferedOutputStream(new FileOutputStream(imageFile));
                // The image is written as JPEG at quality 75 of 100.
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                ostream.close();
                // recycle frees the pixels, so the caller's Bitmap cannot be drawn after this.
                bitmap.recycle();
                if (written) {
                    this.imageFile = imageFile;
                }
            } catch (Exception ignored) { }
        }
    }
}
