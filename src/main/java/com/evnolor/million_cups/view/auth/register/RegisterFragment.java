/*
 * Collects registration details and an optional avatar, passing each action to the injected
 * presenter. onCreateView binds the views, then sets up the progress dialog, the toolbar and the
 * avatar tap. An avatar tap opens a camera-or-gallery dialog, and the result returns through
 * onActivityResult as a bitmap for the presenter. The register button sends the raw field texts
 * and the checkbox state. The view methods let the presenter set field errors, show the avatar
 * file and toggle the progress dialog, and its onResume and onPause follow the fragment's.
 */
package com.evnolor.million_cups.view.auth.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.IntentFactory;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.custom.ProfileImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Registration form with an optional avatar from the camera or the gallery. Validation and the
 * request are left to the presenter.
 */
public class RegisterFragment extends BaseFragment implements IRegisterView {
    /**
     * Request codes matched in onActivityResult; the two must differ so that camera and gallery
     * results can be told apart.
     */
    private static final int GALLERY_REQUEST_CODE = 7;
    private static final int CAMERA_REQUEST_CODE = 81;

    @Inject
    IRegisterPresenter registerPresenter;

    @Inject
    Picasso picasso;

    @Inject
    IntentFactory intentFactory;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.header_profile)
    ProfileImageView profileImageView;

    @Bind(R.id.et_first_name)
    EditText etFirstName;

    @Bind(R.id.et_last_name)
    EditText etLastName;

    @Bind(R.id.et_email)
    EditText etEmail;

    @Bind(R.id.et_zip)
    EditText etZip;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;

    @Bind(R.id.cb_terms)
    CheckBox cbTerms;

    /**
     * Last gallery pick, or null after a cancelled or empty pick; it is handed to getGalleryImage
     * whenever the gallery is opened.
     */
    private Uri galleryUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Must run before the following lines, which use the bound toolbar and profile view.
        ButterKnife.bind(this, view);
        setupProgressDialog("Registering...");
        setupToolbar();
        profileImageView.setTapToEditVisible();
        // The avatar tap opens the image-source dialog defined in profileImageListener.
        profileImageView.setOnClickListener(profileImageListener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        registerPresenter.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter writes the upload file and recycles the bitmap.
        if (requestCode == GALLERY_REQUEST_CODE) {
            // Kept only for RESULT_OK with data. A cancel resets it to null, so createFile is
            // skipped.
            galleryUri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            if (galleryUri != null) {
                // getBitmap returns null when the content cannot be opened or decoded, and that
                // null is passed on as is.
                registerPresenter.createFile(getBitmap(galleryUri));
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // A cancelled capture gives null data or no "data" extra, and then the presenter is
            // not called.
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("data")) {
                registerPresenter.createFile((Bitmap) data.getExtras().get("data"));
            }
        }
    }

    @Override
    protected final List<Object> getModules() {
        // RegisterModule is built with this fragment for the screen's injection.
        return Arrays.<Object>asList(new RegisterModule(this));
    }

    @Override
    public void setProfileImage(File image) {
        profileImageView.setProfileImage(picasso, image);
    }

    @Override
    public void clearErrors() {
        // Every field that has an error setter is cleared; etConfirmPassword has none and is left
        // as is.
        etFirstName.setError(null);
        etLastName.setError(null);
        etEmail.setError(null);
        etZip.setError(null);
        etPassword.setError(null);
        cbTerms.setError(null);
    }

    @Override
    public void setFirstNameError(String msg) {
        // The last error set keeps focus.
        etFirstName.setError(msg);
        etFirstName.requestFocus();
    }

    @Override
    public void setLastNameError(String msg) {
        etLastName.setError(msg);
        etLastName.requestFocus();
    }

    @Override
    public void setEmailError(String msg) {
        etEmail.setError(msg);
        etEmail.requestFocus();
    }

    @Override
    public void setZipError(String msg) {
        etZip.setError(msg);
        etZip.requestFocus();
    }

    @Override
    public void setPasswordError(String msg) {
        etPassword.setError(msg);
        etPassword.requestFocus();
    }

    @Override
    public void setTermsError(String msg) {
        // CheckBox inherits setError from TextView, so it shows the same error icon as the text
        // fields.
        cbTerms.setError(msg);
        cbTerms.requestFocus();
    }

    @Override
    public final void showProgress() {
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void setNetworkError(String message) {
        BreadLoaf.makeSlice(app, message).show();
    }

    @OnClick(R.id.tv_terms)
    public final void onTermsClick(View view) {
        // The keyboard is hidden before the presenter acts, so it does not cover a dialog or the
        // next screen.
        hideKeyboard(view);
        registerPresenter.termsClicked();
    }

    @OnClick(R.id.btn_register)
    public final void onRegisterClick(View view) {
        hideKeyboard(view);
        // Texts are passed as typed and untrimmed; an empty field arrives as an empty string,
        // never null.
        registerPresenter.registerClicked(
                etFirstName.getText().toString(),
                etLastName.getText().toString(),
                etEmail.getText().toString(),
                etZip.getText().toString(),
                etPassword.getText().toString(),
                etConfirmPassword.getText().toString(),
                cbTerms.isChecked()
        );
    }

    private void setupToolbar() {
        // Sets a white title and a back arrow; the arrow hides the keyboard and asks the presenter
        // to pop the back stack.
        toolbar.setTitle("Register");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                registerPresenter.popBackStack();
            }
        });
    }

    /**
     * Decodes the picked content at full size through the content resolver; if opening or decoding
     * fails, the result stays null.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            InputStream is = getActivity().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * Created with the fragment, before onCreateView attaches it; its callbacks use getActivity,
     * so they expect the fragment to be attached when tapped.
     */
    private final View.OnClickListener profileImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new MaterialDialog.Builder(getActivity())
                    .title("Select Image Source")
                    .positiveText("Camera")
                    .positiveColorRes(R.color.mc_orange)
                    .negativeText("Gallery")
                    .negativeColorRes(R.color.mc_orange)
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            // Camera is the positive button; its result comes back under
                            // CAMERA_REQUEST_CODE.
                            startActivityForResult(intentFactory.captureImage(), CAMERA_REQUEST_CODE);
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            // Gallery is the negative button; its result comes back under
                            // GALLERY_REQUEST_CODE.
                            startActivityForResult(intentFactory.getGalleryImage(galleryUri), GALLERY_REQUEST_CODE);
                        }
                    })
                    .show();
        }
    };
}
