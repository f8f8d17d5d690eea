/*
 * Drives the authentication screens from a freshly built AuthActivity against the backend that
 * TestBackend runs. It checks form validation, server refusals and field errors, the
 * forgot-password dialogs, the terms page, the camera avatar, and the career and community
 * choosers of complete registration. Each test opens the activity with start() or register() and
 * acts through clicks and text entry. Clicks idle the main looper, and TestBackend.await is used
 * wherever an answer must come back from the network. Results are read from the fragment in the
 * frame container, view errors, toasts, dialogs and started intents.
 */
package com.evnolor.million_cups.auth;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.auth.complete.CompleteRegistrationFragment;
import com.evnolor.million_cups.view.auth.info.InfoFragment;
import com.evnolor.million_cups.view.auth.login.LoginFragment;
import com.evnolor.million_cups.view.auth.register.RegisterFragment;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.web.WebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in, forgot password, register, complete registration, info and the terms page, from the
 * app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * Set by start(). Every test calls start() or register(), so tearDown uses it without a null
     * check.
     */
    private ActivityController<AuthActivity> controller;
    private AuthActivity activity;

    @Before
    public void setUp() {
        // The backend restarts from its seed whenever the Application differs, so accounts
        // registered by one test are gone in the next.
        TestBackend.start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void signInValidatesRefusesThenOpensEventScreen() {
        start();
        click(R.id.btn_sign_in);
        assertTrue(fragment() instanceof LoginFragment);

        // Both errors are checked right after the click's idle pass, with no await, so the empty
        // form is refused before anything comes back from the network.
        click(R.id.btn_sign_in);
        assertEquals("Email required", error(R.id.field_email));
        assertEquals("Password required", error(R.id.field_password));

        type(R.id.field_email, "eli@example.com");
        type(R.id.field_password, "wrong-password");
        click(R.id.btn_sign_in);
        // The refusal comes back from the network, so the test waits until a toast exists before
        // reading its text view.
        TestBackend.await("the refusal toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid login credentials. Please try again.",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());

        // Only the password changes; the email typed above stays in its field.
        type(R.id.field_password, "password5");
        click(R.id.btn_sign_in);
        assertEquals(EventActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsEmailAndConfirms() {
        start();
        click(R.id.btn_sign_in);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The forgot-password dialog opens from the toolbar's action_settings item. The address
        // goes in its input, and the positive button sends it.
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.forgot_password_content), dialog.getContentView().getText().toString());
        dialog.getInputEditText().setText("ann@example.com");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Expects one idle pass to replace the request dialog with the success dialog.
        idle();
        MaterialDialog success = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("An email has been sent that will help you reset your password.",
                success.getContentView().getText().toString());
    }

    @Test
    public void registerOpensTermsTakesAvatarAndGoesToCompleteRegistration() {
        start();
        click(R.id.btn_register);
        assertTrue(fragment() instanceof RegisterFragment);

        click(R.id.tv_terms);
        WebFragment web = (WebFragment) fragment();
        // The terms link swaps in a WebFragment whose web view has loaded the privacy terms
        // address.
        assertEquals("http://www.terms-site.example/privacy-terms",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        ((Toolbar) web.getView().findViewById(R.id.toolbar)).getChildAt(1).performClick();
        idle();
        assertTrue(fragment() instanceof RegisterFragment);

        click(R.id.header_profile);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The avatar dialog's positive button starts the camera for a result, and the test answers
        // that request itself.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A camera thumbnail comes back as a Bitmap under the data extra, so an 8x8 bitmap is
        // handed back as the photo.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, photo);
        // Expects the received photo to be written as the only file in the external cache
        // directory.
        assertEquals(1, activity.getExternalCacheDir().list().length);

        // The nanoTime suffix makes each address new, so the server has no reason to report it as
        // taken.
        fillRegisterForm("reg" + System.nanoTime() + "@example.com", "password9", "password9");
        click(R.id.btn_register);
        TestBackend.await("complete registration", () -> fragment() instanceof CompleteRegistrationFragment);
    }

    @Test
    public void registerValidatesFormThenShowsServerErrors() {
        start();
        click(R.id.btn_register);
        click(R.id.btn_register);
        assertEquals("First name required", error(R.id.et_first_name));
        assertEquals("Last name required", error(R.id.et_last_name));
        assertEquals("Email required", error(R.id.et_email));
        assertEquals("Zip code required", error(R.id.et_zip));
        assertEquals("Password required", error(R.id.et_password));
        assertEquals("Must accept Terms", error(R.id.cb_terms));

        // Trips the two checks made before sending: an address without an @, and a confirmation
        // that differs from the password.
        fillRegisterForm("ann.example.com", "password9", "password0");
        click(R.id.btn_register);
        assertEquals("Not a valid email address", error(R.id.et_email));
        assertEquals("Passwords do not match", error(R.id.et_password));
        // Fields that are now valid lose their earlier errors on the new submission.
        assertNull(error(R.id.et_first_name));

        // This form passes the local checks, so the server answers. It reports the address as
        // already taken and "short" as under eight characters.
        fillRegisterForm("ann@example.com", "short", "short");
        click(R.id.btn_register);
        TestBackend.await("the server's field errors", () -> error(R.id.et_email) != null);
        assertEquals("has already been taken", error(R.id.et_email));
        assertEquals("is too short (minimum is 8 characters)", error(R.id.et_password));
        assertTrue(fragment() instanceof RegisterFragment);
    }

    @Test
    public void completeRegistrationPreselectsNearestCommunityThenInfoOpensEventScreen() {
        // Grants coarse location and sets a network last-known fix at 39.74, -104.99, which the
        // form resolves to Denver as its nearest community.
        Location denver = new Location(LocationManager.NETWORK_PROVIDER);
        denver.setLatitude(39.74);
        denver.setLongitude(-104.99);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, denver);
        register();
        TestBackend.await("the nearest community", () -> "Denver".equals(text(R.id.community_title)));

        click(R.id.career);
        pick(0);
        type(R.id.et_bio, "Makes coffee.");
        click(R.id.button_complete);
        TestBackend.await("the info screen", () -> fragment() instanceof InfoFragment);
        // Back on the info screen leaves it in place, so its continue button is the way on.
        activity.onBackPressed();
        assertTrue(fragment() instanceof InfoFragment);

        click(R.id.btn_continue);
        assertEquals(EventActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void completeRegistrationRequiresFieldsAndPicksCommunityFromList() {
        register();
        // Submitting without a career or a community puts the same required error on both titles.
        click(R.id.button_complete);
        assertEquals("Required field", error(R.id.career_title));
        assertEquals("Required field", error(R.id.community_title));
        activity.onBackPressed();
        assertTrue(fragment() instanceof CompleteRegistrationFragment);

        click(R.id.community);
        // The list comes from the network, so the test waits until the showing dialog carries the
        // chooser's title.
        TestBackend.await("the community chooser", () -> ShadowDialog.getLatestDialog().isShowing()
                && "Choose Community".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        pick(0);
        // The first community in the chooser is Kansas City, and choosing it clears the earlier
        // error.
        assertEquals("Kansas City", text(R.id.community_title));
        assertNull(error(R.id.community_title));
    }

    private void start() {
        // setup() creates, starts, resumes and shows the activity; the idle then runs whatever it
        // posted.
        controller = Robolectric.buildActivity(AuthActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Reaches complete registration with a new, valid account through the register form.
     */
    private void register() {
        start();
        click(R.id.btn_register);
        fillRegisterForm("reg" + System.nanoTime() + "@example.com", "password9", "password9");
        click(R.id.btn_register);
        TestBackend.await("complete registration", () -> fragment() instanceof CompleteRegistrationFragment);
    }

    private void fillRegisterForm(String email, String password, String confirmation) {
        type(R.id.et_first_name, "Ivy");
        type(R.id.et_last_name, "Lane");
        type(R.id.et_email, email);
        type(R.id.et_zip, "80202");
        type(R.id.et_password, password);
        type(R.id.et_confirm_password, confirmation);
        ((CheckBox) activity.findViewById(R.id.cb_terms)).setChecked(true);
    }

    private void pick(int position) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Fires the latest dialog's item click directly, passing the position also as the row id
        // and no view, then idles so the choice reaches the screen.
        dialog.onItemClick(dialog.getListView(), null, position, position);
        idle();
    }

    private Fragment fragment() {
        return activity.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles after each click so the handlers it posts have run before the next assertion.
        idle();
    }

    /**
     * Does not idle. The new text is only acted on at the next click.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String error(int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null when the view shows no error, so assertNull can confirm that an error was
        // cleared.
        return error == null ? null : error.toString();
    }

    private Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        // A one-slot array keeps the intent the lambda took. getNextStartedActivity removes it
        // from the queue, and a lambda can only capture effectively final variables.
        TestBackend.await("the next activity", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
