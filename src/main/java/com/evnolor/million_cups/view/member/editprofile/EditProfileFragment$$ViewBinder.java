/*
 * Connects EditProfileFragment's fields and click handlers to the views in its inflated layout,
 * and is run by ButterKnife.bind from the fragment's onCreateView. bind finds each view by
 * resource id in source, casts it to the field's type and stores it on target. It then attaches
 * debounced click listeners that forward to the fragment's handler methods, and reads one colour
 * and two dimensions from the source's resources. unbind clears the stored view references
 * afterwards.
 */
package com.evnolor.million_cups.view.member.editprofile;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.view.custom.ProfileImageView;

/**
 * A {@link ButterKnife.ViewBinder view binder} for the component defined by {@link EditProfileFragment}.
 */
public class EditProfileFragment$$ViewBinder<T extends EditProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view isn't the field's type; the quoted description names the field in that error
        // message.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.header_profile, "field 'profileImageView'");
        target.profileImageView = finder.castView(view, R.id.header_profile, "field 'profileImageView'");
        view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
        target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
        view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
        target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
        view = finder.findRequiredView(source, R.id.et_zip, "field 'etZip'");
        target.etZip = finder.castView(view, R.id.et_zip, "field 'etZip'");
        // The field and id names need not match: et_bio fills etDescription, and header_profile
        // fills profileImageView.
        view = finder.findRequiredView(source, R.id.et_bio, "field 'etDescription'");
        target.etDescription = finder.castView(view, R.id.et_bio, "field 'etDescription'");
        view = finder.findRequiredView(source, R.id.community_title, "field 'tvCommunityTitle'");
        target.tvCommunityTitle = finder.castView(view, R.id.community_title, "field 'tvCommunityTitle'");
        view = finder.findRequiredView(source, R.id.career_title, "field 'tvCareerTitle'");
        target.tvCareerTitle = finder.castView(view, R.id.career_title, "field 'tvCareerTitle'");
        view = finder.findRequiredView(source, R.id.facebook_username, "field 'etFacebook'");
        target.etFacebook = finder.castView(view, R.id.facebook_username, "field 'etFacebook'");
        view = finder.findRequiredView(source, R.id.twitter_username, "field 'etTwitter'");
        target.etTwitter = finder.castView(view, R.id.twitter_username, "field 'etTwitter'");
        view = finder.findRequiredView(source, R.id.linkedin_username, "field 'etLinkedIn'");
        target.etLinkedIn = finder.castView(view, R.id.linkedin_username, "field 'etLinkedIn'");
        // These four views get listeners only and are not kept in fields, so the fragment can't
        // reach them except through the View passed to each handler.
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
        // DebouncingOnClickListener calls doClick and drops further taps that arrive in quick
        // succession, so a double tap on save doesn't send two updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.community, "method 'onCommunityClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommunityClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.career, "method 'onCareerClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCareerClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_password_change, "method 'onChangePasswordClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePasswordClick(p0);
            }
        });
        // Resources come from the context behind source, so these values follow the current
        // configuration, such as density.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.orange = res.getColor(R.color.mc_orange);
        // getDimensionPixelSize converts the dimension to whole pixels; the fragment subtracts
        // these two values to get its scroll threshold.
        target.headerHeight = res.getDimensionPixelSize(R.dimen.register_header_height);
        target.toolbarHeight = res.getDimensionPixelSize(R.dimen.action_bar_height);
    }

    /**
     * Only the view fields are cleared. The resource ints keep their values, and the views keep
     * their click listeners that reference target.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.scrollView = null;
        target.profileImageView = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etEmail = null;
        target.etZip = null;
        target.etDescription = null;
        target.tvCommunityTitle = null;
        target.tvCareerTitle = null;
        target.etFacebook = null;
        target.etTwitter = null;
        target.etLinkedIn = null;
    }
}
