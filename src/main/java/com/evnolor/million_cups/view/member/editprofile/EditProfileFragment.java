/*
 * Lets the signed-in member edit their profile, and acts as the view half of a presenter pair.
 * onCreateView binds the views, computes the scroll threshold, sets up the toolbar and its colour
 * animation, and asks the presenter for the user; the presenter answers through setupUser, the
 * chooser, error and progress callbacks. Save sends the field texts, the career title and the
 * selected community id to the presenter. Tapping the photo offers camera or gallery.
 * onActivityResult writes the picked bitmap to a cache file through the presenter and shows it.
 * Scrolling past the header fades the toolbar to orange and back.
 */
package com.evnolor.million_cups.view.member.editprofile;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.IntentFactory;
import com.evnolor.million_cups.utils.WhoAreYou;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.custom.ProfileImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EditProfileFragment extends BaseFragment implements IEditProfileView {
    /**
     * These request codes are the only way onActivityResult tells the two pick flows apart.
     */
    private static final int GALLERY_REQUEST_CODE = 7;
    private static final int CAMERA_REQUEST_CODE = 81;

    @Inject
    IEditProfilePresenter editProfilePresenter;

    @Inject
    Picasso picasso;

    @Inject
    IntentFactory intentFactory;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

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

    @Bind(R.id.et_bio)
    EditText etDescription;

    @Bind(R.id.community_title)
    TextView tvCommunityTitle;

    @Bind(R.id.career_title)
    TextView tvCareerTitle;

    @Bind(R.id.facebook_username)
    EditText etFacebook;

    @Bind(R.id.twitter_username)
    EditText etTwitter;

    @Bind(R.id.linkedin_username)
    EditText etLinkedIn;

    @BindColor(R.color.mc_orange)
    int orange;
    @BindDimen(R.dimen.register_header_height)
    int headerHeight;
    @BindDimen(R.dimen.action_bar_height)
    int toolbarHeight;

    /**
     * Holds the last gallery pick and is passed back to getGalleryImage when the gallery is opened
     * again.
     */
    private Uri galleryUri;
    /**
     * Set by setupUser and by the community chooser, and sent as-is on save.
     */
    private int selectedCommunityId;
    /**
     * Set alongside the career title by setupUser and by the career chooser.
     */
    private WhoAreYou selectedCareer;

    private ValueAnimator toolbarColorAnim;
    /**
     * Scroll offset at which the toolbar colour changes; with a 200 px header and a 56 px toolbar
     * it is 144.
     */
    private int animationHeight;
    /**
     * Tracks which way the animator last ran, so start and reverse each fire once per crossing of
     * the threshold.
     */
    private boolean isToolbarColored;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPageHit("Edit Profile");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Must come before the next lines: binding fills headerHeight, toolbarHeight, orange and
        // the toolbar and scrollView fields that they read.
        ButterKnife.bind(this, view);
        setupProgressDialog("Updating...");
        animationHeight = headerHeight - toolbarHeight;
        setupToolbar();
        setupAnimation();
        // The listener is a field initialised when the fragment is constructed, so it exists
        // before this call.
        scrollView.setOnScrollChangeListener(onScrollChangeListener);
        // The presenter loads the user and hands it back through setupUser to fill the form.
        editProfilePresenter.getUser();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        editProfilePresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        editProfilePresenter.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == GALLERY_REQUEST_CODE){
            galleryUri = onGalleryResult(resultCode, data);
            if (galleryUri != null) {
                // A null bitmap, from a failed open or decode, skips the save, but the picked Uri
                // is still shown, because the preview loads from galleryUri rather than from the
                // decoded bitmap.
                Bitmap bitmap = getBitmap(galleryUri);
                if(bitmap != null){
                    File imageFile = getFileForImage();
                    editProfilePresenter.saveImageToFile(bitmap, imageFile);
                }
                // Recycling frees the bitmap's pixel memory once it has been handed to the
                // presenter; the null check covers a failed decode.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                profileImageView.setProfileImage(picasso, galleryUri);
            }
        }else if(requestCode == CAMERA_REQUEST_CODE){
            // With no "data" extra, or no result data at all, as when the capture is cancelled,
            // nothing changes.
            if(data != null && data.getExtras() != null && data.getExtras().containsKey("data")){
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if(bitmap != null){
                    File imageFile = getFileForImage();
                    editProfilePresenter.saveImageToFile(bitmap,imageFile);
                    // The preview loads from the saved file, the same upload.jpg in the cache dir
                    // that the gallery path writes, so each pick overwrites the last.
                    profileImageView.setProfileImage(picasso, Uri.fromFile(imageFile));
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    @Override
    final protected List<Object> getModules() {
        // Returns a single module built around this fragment, which the superclass uses for its
        // object graph.
        return Arrays.<Object>asList(new EditProfileModule(this));
    }

    @Override
    public void setupUser(User user) {
        // The tap-to-edit hint and the click listener are attached only here, so the photo becomes
        // editable only after the user has loaded.
        profileImageView.setProfileImageWithPlaceholder(picasso, user.getLargePhoto());
        profileImageView.setTapToEditVisible();
        profileImageView.hideProfileEmpty();
        profileImageView.setOnClickListener(profileImageListener);
        etFirstName.setText(user.getFirstName());
        etLastName.setText(user.getLastName());
        etEmail.setText(user.getEmail());
        etZip.setText(user.getZip());
        etDescription.setText(user.getBiography());
        // Only the last path segment of each social link is shown; a link ending in "/someuser"
        // shows "someuser".
        etFacebook.setText(getSlugFromLink(user.getFacebookLink()));
        etTwitter.setText(getSlugFromLink(user.getTwitterLink()));
        etLinkedIn.setText(getSlugFromLink(user.getLinkedinLink()));
        tvCommunityTitle.setText(user.getAssociatedCommunity().getName());
        // Keeps the id so save can send it without looking the community up by its displayed name.
        selectedCommunityId = user.getAssociatedCommunity().getId();
        tvCareerTitle.setText(WhoAreYou.getDisplayNameFromName(user.getWhoAreYou()));
        selectedCareer = WhoAreYou.valueFromName(user.getWhoAreYou());
    }

    @Override
    final public void showCommunityChooser(final List<Community> communities) {
        // communityNames runs in step with communities, so the chosen index maps straight back to
        // the Community and its id.
        int size = communities.size();
        final String[] communityNames = new String[size];
        for(int i = 0; i < size; i++){
            communityNames[i] = communities.get(i).getName();
        }
        new MaterialDialog.Builder(getActivity())
                .title("Choose Community")
                .items(communityNames)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tvCommunityTitle.setText(communityNames[which]);
                        selectedCommunityId = communities.get(which).getId();
                    }
                })
                .show();
    }

    @Override
    final public void showCareerChooser() {
        // Lists every WhoAreYou entry by display name; the chosen name is mapped back to its value
        // with valueFromDisplayName.
        int size = WhoAreYou.whoAreYouList.length;
        final String[] careerNames = new String[size];
        for(int i = 0; i < size; i++){
            careerNames[i] = WhoAreYou.whoAreYouList[i].getDisplayName();
        }
        new MaterialDialog.Builder(getActivity())
                .title("Choose Career")
                .items(careerNames)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tvCareerTitle.setText(careerNames[which]);
                        selectedCareer = WhoAreYou.valueFromDisplayName(careerNames[which]);
                    }
                })
                .show();
    }

    /**
     * Each error setter also moves focus, so when several are reported the field set last ends up
     * focused.
     */
    @Override
    public void setFirstNameError(String msg) {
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
    final public void showProgress() {
        progressDialog.show();
    }

    @Override
    final public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    final public void setNetworkError(String message) {
        BreadLoaf.makeSlice(app, message).show();
    }

    @OnClick(R.id.btn_save)
    final public void onSaveClick(View view) {
        hideKeyboard(view);
        // Clears earlier errors on these three fields before the presenter validates again.
        etFirstName.setError(null);
        etLastName.setError(null);
        etEmail.setError(null);
        // Career goes as the displayed title text and community as the stored id, in the order the
        // presenter's parameters expect.
        editProfilePresenter.saveUser(
                etFirstName.getText().toString(),
                etLastName.getText().toString(),
                etEmail.getText().toString(),
                etZip.getText().toString(),
                etDescription.getText().toString(),
                etFacebook.getText().toString(),
                etTwitter.getText().toString(),
                etLinkedIn.getText().toString(),
                tvCareerTitle.getText().toString(),
                selectedCommunityId
        );
    }

    @OnClick(R.id.community)
    final public void onCommunityClick(View view) {
        hideKeyboard(view);
        editProfilePresenter.communitiesClicked();
    }

    @OnClick(R.id.career)
    final public void onCareerClick(View view) {
        hideKeyboard(view);
        showCareerChooser();
    }

    @OnClick(R.id.tv_password_change)
    final public void onChangePasswordClick(View view) {
        // autoDismiss(false) keeps the dialog open after a failed check, so each button dismisses
        // it itself.
        new MaterialDialog.Builder(getActivity())
                .title("Change Password")
                .customView(R.layout.change_password_view, false)
                .autoDismiss(false)
                .positiveText("Change")
                .positiveColorRes(R.color.mc_orange)
                .negativeText("Cancel")
                .negativeColorRes(R.color.mc_orange)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        EditText etPassword = (EditText) dialog.findViewById(R.id.et_password);
                        EditText etConfirm = (EditText) dialog.findViewById(R.id.et_verify);
                        boolean isValid = true;
                        String password = etPassword.getText().toString();
                        String confirm = etConfirm.getText().toString();
                        // Either box empty gives "Password required", different texts give
                        // "Passwords do not match"; both cases clear the confirm box and refocus
                        // the first.
                        if(TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)){
                            etPassword.setError("Password required");
                            etConfirm.setText(null);
                            etPassword.requestFocus();
                            isValid = false;
                        }else if(!password.equals(confirm)){
                            etPassword.setError("Passwords do not match");
                            etConfirm.setText(null);
                            etPassword.requestFocus();
                            isValid = false;
                        }

                        if(isValid){
                            // Both values go to the presenter, and the dialog closes only after a
                            // check passes.
                            editProfilePresenter.changePassword(password, confirm);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private String getSlugFromLink(String link){
        // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole string is
        // kept; a null or empty link is returned unchanged, and a trailing slash gives "".
        return !TextUtils.isEmpty(link) ? link.substring(link.lastIndexOf("/") + 1) : link;
    }

    private void setupToolbar(){
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Editing Profile");
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    private void setupAnimation() {
        // Runs from transparent to orange. ArgbEvaluator interpolates each colour channel,
        // whereas plain int interpolation would pass through unrelated colours.
        toolbarColorAnim = ObjectAnimator.ofInt(toolbar, "backgroundColor", Color.TRANSPARENT, orange);
        // Runs over 400 ms in both directions; reverse plays the same animation backwards.
        toolbarColorAnim.setDuration(400);
        toolbarColorAnim.setEvaluator(new ArgbEvaluator());
    }

    /**
     * Only RESULT_OK with data yields a Uri; a cancel returns null, so onActivityResult does
     * nothing.
     */
    private Uri onGalleryResult(int resultCode, Intent data){
        Uri payload = null;
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    payload = data.getData();
                }
                break;
        }
        return payload;
    }

    private Bitmap getBitmap(Uri uri){
        Bitmap bitmap = null;
        try {
            // Any exception while opening or decoding leaves bitmap null, which the caller treats
            // as nothing to save.
            InputStream is = getActivity().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
        }
        return bitmap;
    }

    private File getFileForImage(){
        // The fixed name means every camera or gallery pick writes over the same cached file.
        return new File(app.getExternalCacheDir(), "upload.jpg");
    }

    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // With animationHeight 144, scrolling down from 140 to 150 colours the toolbar and
            // scrolling up from 150 to 130 clears it. Further scrolling on the same side does
            // nothing because isToolbarColored already matches.
            if(scrollY > oldScrollY && scrollY >= animationHeight && !isToolbarColored){
                toolbarColorAnim.start();
                isToolbarColored = true;
            }else if(scrollY < oldScrollY && scrollY < animationHeight && isToolbarColored){
                toolbarColorAnim.reverse();
                isToolbarColored = false;
            }
        }
    };

    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideKeyboard(v);
            // Back navigation goes through the presenter instead of popping the fragment here.
            editProfilePresenter.popBackStack();
        }
    };

    private View.OnClickListener profileImageListener = new View.OnClickListener() {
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
                            // The positive button opens the camera and the negative one the
                            // gallery, each with its own request code so the result reaches the
                            // matching branch.
                            startActivityForResult(intentFactory.captureImage(), CAMERA_REQUEST_CODE);
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            startActivityForResult(intentFactory.getGalleryImage(galleryUri), GALLERY_REQUEST_CODE);
                        }
                    })
                    .show();
        }
    };
}
