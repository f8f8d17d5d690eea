/*
 * Shows one member's profile. The fragment takes userId and userName as arguments, builds its
 * toolbar and views, and asks the presenter for the user when its view is created. The presenter
 * answers through setupUser, which fills the header image, profile photo and badge, social buttons
 * and text fields, and picks the toolbar menu by whether the user is the current one. onResume and
 * onPause are passed on to the presenter, and clicks on the navigation icon, menu items and social
 * buttons are routed back to it.
 */
package com.evnolor.million_cups.view.member.profile;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.custom.ProfileImageView;
import com.evnolor.million_cups.view.custom.SocialButtonsView;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class ProfileFragment extends BaseFragment implements IProfileView {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.iv_header) ImageView ivHeader;
    @Bind(R.id.header_profile) ProfileImageView profileImageView;
    @Bind(R.id.social_buttons) SocialButtonsView socialButtonsView;
    @Bind(R.id.user_name) TextView tvUserName;
    @Bind(R.id.user_city) TextView tvCity;
    @Bind(R.id.user_description) TextView tvDescription;

    @Inject IProfilePresenter profilePresenter;
    @Inject Picasso picasso;

    /**
     * Filled from the fragment arguments by ProfileFragmentBuilder.injectArguments. userId 0 means
     * the signed-in user; it decides the page-hit name here and, in the presenter, whether a
     * lookup is needed.
     */
    @Arg int userId;
    @Arg String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userId 0 is logged as the own-profile page and any other id as another member's page.
        if (userId == 0) {
            sendPageHit("My Profile");
        } else {
            sendPageHit("User Profile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must come first, since setupToolbar and the presenter call below both use the
        // bound views.
        ButterKnife.bind(this, view);

        // Must come before getUser, which can call showProgress and so progressDialog.show().
        setupProgressDialog("Loading...");

        // Shows userName as the title until the user loads; for the current user, setupUser later
        // replaces it with the full name.
        setupToolbar();

        // For userId 0, or a user the presenter already holds, setupUser runs inside this call;
        // otherwise a request starts and the result arrives later as a UserEvent.
        profilePresenter.getUser(userId);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keeps the presenter's lifecycle in step with the fragment's.
        profilePresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        profilePresenter.onPause();
    }

    /**
     * The module receives this fragment as the IProfileView, so the presenter it builds calls back
     * into this instance.
     */
    @Override protected final List<Object> getModules() {
        return Arrays.<Object>asList(new ProfileModule(this));
    }

    @Override
    public void setupUser(User user, boolean isCurrentUser) {
        // The current user gets menu_profile and the full-name title; other users get
        // menu_notification and keep the title set from userName. The single listener below
        // handles the items of both menus by id.
        if (isCurrentUser) {
            toolbar.inflateMenu(R.menu.menu_profile);
            toolbar.setTitle(user.getFullName());
        } else {
            toolbar.inflateMenu(R.menu.menu_notification);
        }
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // Runs after the menu is inflated; newNotification repeats the same check whenever the
        // presenter reports a new notification.
        checkNewNotifications(toolbar);

        setupHeader(user);
        setupSocial(user);

        tvUserName.setText(user.getFullName());
        // A user with no associated community shows an empty city, since setText(null) clears the
        // text.
        tvCity.setText(user.getAssociatedCommunity() != null ? user.getAssociatedCommunity().getName() : null);
        tvDescription.setText(user.getBiography());
    }

    @Override
    public void newNotification() {
        checkNewNotifications(toolbar);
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
        // Errors appear as a BreadLoaf slice built on the app context rather than in a dialog.
        BreadLoaf.makeSlice(app, message).show();
    }

    private void setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(userName);

        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    private void setupHeader(User user) {
        // The community's large photo becomes the header only when a community exists and its URL
        // is non-empty; otherwise, and also when loading fails, the bundled profile_background is
        // shown.
        if (user.getAssociatedCommunity() != null && !TextUtils.isEmpty(user.getAssociatedCommunity().getLargePhoto())) {
            picasso.load(user.getAssociatedCommunity().getLargePhoto())
                    .placeholder(R.drawable.profile_background)
                    .error(R.drawable.profile_background)
                    .into(ivHeader);
        } else {
            picasso.load(R.drawable.profile_background)
                    .into(ivHeader);
        }
        // Lays black at alpha 100 of 255 (about 39 percent) over the header with DARKEN, whichever
        // image ended up there.
        ivHeader.setColorFilter(Color.argb(100, 0, 0, 0), PorterDuff.Mode.DARKEN);

        profileImageView.setProfileImageWithPlaceholder(picasso, user.getLargePhoto());
        profileImageView.hideProfileEmpty();
        profileImageView.setVisibility(View.VISIBLE);

        // The organizer string is compared in lower case: null gives no badge, "inactive" gives
        // DECAF and "active" gives CAFFEINATED. For any other value no branch matches and the
        // badge is left as it was.
        if (user.getOrganizer() == null) {
            profileImageView.setProfileBadge(ProfileImageView.Badge.NONE);
        } else if (user.getOrganizer().toLowerCase().equals("inactive")) {
            profileImageView.setProfileBadge(ProfileImageView.Badge.DECAF);
        } else if (user.getOrganizer().toLowerCase().equals("active")) {
            profileImageView.setProfileBadge(ProfileImageView.Badge.CAFFEINATED);
        }
    }

    /**
     * Each network's button is enabled only when its link is non-empty and is disabled otherwise.
     * Each listener captures the final user and passes that network's link to the presenter.
     */
    private void setupSocial(final User user) {
        if (!TextUtils.isEmpty(user.getFacebookLink())) {
            socialButtonsView.enable(SocialButtonsView.Shareable.FACEBOOK, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profilePresenter.socialClicked(user.getFacebookLink());
                }
            });
        } else {
            socialButtonsView.disable(SocialButtonsView.Shareable.FACEBOOK);
        }
        if (!TextUtils.isEmpty(user.getTwitterLink())) {
            socialButtonsView.enable(SocialButtonsView.Shareable.TWITTER, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profilePresenter.socialClicked(user.getTwitterLink());
                }
            });
        } else {
            socialButtonsView.disable(SocialButtonsView.Shareable.TWITTER);
        }
        if (!TextUtils.isEmpty(user.getLinkedinLink())) {
            socialButtonsView.enable(SocialButtonsView.Shareable.LINKEDIN, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profilePresenter.socialClicked(user.getLinkedinLink());
                }
            });
        } else {
            socialButtonsView.disable(SocialButtonsView.Shareable.LINKEDIN);
        }
    }

    /**
     * Back navigation goes through the presenter's popBackStack.
     */
    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            profilePresenter.popBackStack();
        }
    };

    /**
     * Returns true only for the two ids it handles: settings goes to editClicked and notification
     * to showNotifications. Any other item returns false, so the click counts as unhandled.
     */
    private final Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            boolean result = true;
            if (item.getItemId() == R.id.action_settings) {
                profilePresenter.editClicked();
            } else if (item.getItemId() == R.id.action_notification) {
                profilePresenter.showNotifications();
            } else {
                result = false;
            }

            return result;
        }
    };
}
