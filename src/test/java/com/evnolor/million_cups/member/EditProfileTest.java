/*
 * Exercises the own-profile edit screen inside MemberActivity from end to end. openEditProfile
 * starts the backend, injects a TestBackend.App, registers a new user in community 3 and waits for
 * its id before it builds the activity. From the drawer header it opens ProfileFragment and,
 * through the toolbar's settings item, EditProfileFragment, whose root view each test then edits.
 * The tests cover saved fields reaching the backend and the profile, a photo that cannot be
 * written, and the error texts of the form and the password dialog; each uses its own email so the
 * registrations do not clash.
 */
package com.evnolor.million_cups.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.data.model.request.RequestUpdateUserDetails;
import com.evnolor.million_cups.view.member.MemberActivity;
import com.evnolor.million_cups.view.member.editprofile.EditProfileFragment;
import com.evnolor.million_cups.view.member.profile.ProfileFragment;
import com.evnolor.million_cups.view.web.WebFragment;

import android.support.v7.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The own profile's edit screen and its change-password dialog. Each test registers its own user
 * in Boston, so the seed users stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Set only inside openEditProfile, so tearDown relies on every test having opened the screen
     * first.
     */
    private ActivityController<MemberActivity> controller;
    private MemberActivity activity;
    /**
     * Held so the save test can compare the photo URL with the backend's base URL.
     */
    private BackendStandIn backend;
    private TestBackend.App app;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Registers, then goes from the drawer header to the own profile and its edit item. */
    private View openEditProfile(String email) {
        backend = TestBackend.start();
        app = new TestBackend.App();
        // Fills the App's services and the shared current user and community through a graph
        // scoped by TestBackend.Module.
        MillionCupsApplication.get().createScopedObjectGraph(new TestBackend.Module()).inject(app);
        // Registering signs the new user in; the name, zip, mentor role and Facebook name are what
        // the edit form later shows.
        app.authService.register(new RequestUpdateUserDetails.RequestBuilder().setEmail(email)
                .setFirstName("Ivy").setLastName("Lane").setZip("02110").setPassword("password9")
                .setPasswordConfirmation("password9").setCommunity(3).setWhoAreYou("mentor").setFbLink("ivy.lane").build()
                .getMultipartTypedOutput());
        // A non-zero id on the shared current user shows that registration has finished.
        TestBackend.await("registration", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return app.currentUser.getId() != 0;
            }
        });
        // The current community is set by hand to Boston, id 3, which the form then shows as its
        // community title.
        app.currentCommunity.setId(3);
        app.currentCommunity.setName("Boston");
        controller = Robolectric.buildActivity(MemberActivity.class).setup();
        activity = controller.get();

        // The drawer's current-account header opens the own profile.
        activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        ProfileFragment profile = MemberTest.awaitFragment(activity, ProfileFragment.class);
        Toolbar toolbar = (Toolbar) profile.getView().findViewById(R.id.toolbar);
        assertEquals("Ivy Lane", toolbar.getTitle());
        // The settings item on the profile toolbar opens the edit fragment, whose root view goes
        // back to the test.
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        return MemberTest.awaitFragment(activity, EditProfileFragment.class).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** ButterKnife takes a click only once the main looper has run since the last one. */
    private static void click(View root, int id) {
        ShadowLooper.idleMainLooper();
        root.findViewById(id).performClick();
    }

    /**
     * Reads the toast's R.id.text child, so it matches only a toast that carries its own view; it
     * polls through TestBackend.await.
     */
    private static void awaitToast(final String message) {
        TestBackend.await("toast " + message, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Toast toast = ShadowToast.getLatestToast();
                return toast != null && message.equals(text(toast.getView(), R.id.text));
            }
        });
    }

    /** Native graphics, as the drawer header then decodes the new photo from its file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedChangesReachTheBackendAndTheProfile() {
        View edit = openEditProfile("ivy@example.com");
        assertEquals("Ivy", text(edit, R.id.et_first_name));
        assertEquals("Boston", text(edit, R.id.community_title));
        // The role stored as mentor shows capitalised as Mentor.
        assertEquals("Mentor", text(edit, R.id.career_title));

        ((EditText) edit.findViewById(R.id.et_last_name)).setText("Hart");
        ((EditText) edit.findViewById(R.id.et_bio)).setText("Grows tomatoes.");
        // Opens the community chooser, then waits for a dialog titled Choose Community before
        // picking from it.
        click(edit, R.id.community);
        TestBackend.await("the community chooser", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null
                        && "Choose Community".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
            }
        });
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // List position 1 picks Denver, which the form shows at once.
        assertEquals("Denver", text(edit, R.id.community_title));
        // A new photo from the camera; the Facebook link stays as the form shows it, by its name.
        click(edit, R.id.header_profile);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The photo dialog's positive button starts the camera for a result; the test answers with
        // an 8 by 8 bitmap in the data extra.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals("ivy.lane", text(edit, R.id.facebook_username));
        click(edit, R.id.btn_save);

        awaitToast("Updated successfully");
        // The saved photo was uploaded, so the stored small-photo URL starts with the backend's
        // uploads path.
        assertTrue(app.currentUser.getSmallPhoto().startsWith(backend.url() + "/uploads/"));
        // After saving, the app shows the profile with the new last name, bio and community.
        View profile = MemberTest.awaitFragment(activity, ProfileFragment.class).getView();
        assertEquals("Ivy Hart", text(profile, R.id.user_name));
        assertEquals("Grows tomatoes.", text(profile, R.id.user_description));
        assertEquals("Denver", text(profile, R.id.user_city));
        // The Facebook link opens a WebFragment titled with the full URL built from the stored
        // name.
        profile.findViewById(R.id.facebook).performClick();
        assertEquals("https://facebook.com/ivy.lane", ((Toolbar) MemberTest.awaitFragment(activity, WebFragment.class)
                .getView().findViewById(R.id.toolbar)).getTitle());
    }

    /** A folder where the upload file goes makes the photo's write fail: the save goes on without it. */
    @Test
    public void aPhotoThatCannotBeWrittenIsNotUploaded() {
        View edit = openEditProfile("kai@example.com");
        // The assertion confirms the directory was made, so the failing write path is really
        // taken.
        assertTrue(new File(activity.getExternalCacheDir(), "upload.jpg").mkdirs());
        click(edit, R.id.header_profile);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        click(edit, R.id.btn_save);

        awaitToast("Updated successfully");
        // With the write failed the save still succeeds and no photo URL is stored.
        assertNull(app.currentUser.getSmallPhoto());
    }

    @Test
    public void formAndPasswordDialogRefuseMissingOrMismatchedFields() {
        View edit = openEditProfile("jo@example.com");
        EditText email = (EditText) edit.findViewById(R.id.et_email);
        EditText first = (EditText) edit.findViewById(R.id.et_first_name);
        // All four fields are wrong at once: each gets its own error, and focus lands on first
        // name rather than email.
        email.setText("jo.example.com");
        first.setText("");
        ((EditText) edit.findViewById(R.id.et_last_name)).setText("");
        ((EditText) edit.findViewById(R.id.et_zip)).setText("");
        click(edit, R.id.btn_save);
        assertEquals("Not a valid email address", email.getError());
        assertEquals("Zip code required", ((EditText) edit.findViewById(R.id.et_zip)).getError());
        assertEquals("Last name required", ((EditText) edit.findViewById(R.id.et_last_name)).getError());
        assertEquals("First name required", first.getError());
        assertTrue(first.hasFocus());
        // An empty email gives a different message from a malformed one, and the form stays open.
        email.setText("");
        click(edit, R.id.btn_save);
        assertEquals("Email required", email.getError());
        assertTrue(MemberTest.shown(activity) instanceof EditProfileFragment);

        // The change-password dialog checks for an empty password first, then a mismatch, which
        // also clears the verify field and keeps the dialog open.
        click(edit, R.id.tv_password_change);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText password = (EditText) dialog.findViewById(R.id.et_password);
        EditText verify = (EditText) dialog.findViewById(R.id.et_verify);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Password required", password.getError());
        password.setText("password10");
        verify.setText("password11");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Passwords do not match", password.getError());
        assertEquals("", verify.getText().toString());
        assertTrue(dialog.isShowing());

        // Matching values close the dialog and a toast confirms the change.
        verify.setText("password10");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        awaitToast("Password successfully changed");
    }
}
