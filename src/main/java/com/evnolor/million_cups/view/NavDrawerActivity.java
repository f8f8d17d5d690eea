/*
 * Base for activities that have the side navigation drawer. setupDrawer builds an account header
 * from the user, plus a drawer whose items depend on whether a community is chosen. One shared
 * click listener maps item identifiers to actions: opening fragments through the base class's
 * StartFragmentEvent handler, starting activities after a short delay, composing a help email, or
 * logging out. EventBus handlers open, close and select drawer items and refresh the profile
 * image.
 */
package com.evnolor.million_cups.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NavDrawerSelectEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.event.UpdateNavProfileImageEvent;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.about.AboutFragment;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.member.MemberActivity;
import com.evnolor.million_cups.view.member.profile.ProfileFragmentBuilder;
import com.evnolor.million_cups.view.presentation.PresentationActivity;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public abstract class NavDrawerActivity extends BaseActivity {

    /**
     * These page addresses open in a web fragment for items 7 and 10; HELP_EMAIL is the mailto
     * target for item 8.
     */
    private static final String PRESENT_URL = "http://www.startup-coffee.example/presentation-education";
    private static final String CAFFEINATE_URL = "http://www.startup-coffee.example/community-education";
    private static final String HELP_EMAIL = "help@startup-coffee.example";

    /**
     * Assigned only in setupDrawer, which rebuilds both on each call.
     */
    protected AccountHeader accountHeader;
    protected Drawer drawer;
    /**
     * These two must not be private, because the members injector assigns them directly.
     */
    @Inject
    EventScheduler eventScheduler;
    @NewNotifications
    @Inject
    IntPreference newNotifications;

    /**
     * Created along with the activity on the main thread, so runnables posted to it run on that
     * thread.
     */
    private final Handler handler = new Handler();
    private Drawer.OnDrawerItemClickListener drawerListener = new Drawer.OnDrawerItemClickListener() {
        @Override
        public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
            // Only the activity cases set intent; the fragment, email and logout cases act at once
            // and leave intent null.
            Intent intent = null;

            // Identifiers are the ones given in setupDrawer. For example, the About item carries
            // 3, so clicking it shows AboutFragment, adds it to the back stack and sets no intent.
            switch ((int)drawerItem.getIdentifier()) {
                case 1:
                    intent = new Intent(view.getContext(), CommunitiesActivity.class);
                    break;
                case 3:
                    // Calls the handler directly instead of posting an event, so the fragment swap
                    // happens within this click.
                    onEventMainThread(new StartFragmentEvent(new AboutFragment()));
                    break;
                case 4:
                    intent = new Intent(view.getContext(), EventActivity.class);
                    break;
                case 5:
                    intent = new Intent(view.getContext(), MemberActivity.class);
                    break;
                case 6:
                    intent = new Intent(view.getContext(), PresentationActivity.class);
                    break;
                case 7:
                    onEventMainThread(new StartFragmentEvent(new WebFragmentBuilder(PRESENT_URL).build()));
                    break;
                case 8:
                    sendEmail();
                    break;
                case 9:
                    logout();
                    break;
                case 10:
                    onEventMainThread(new StartFragmentEvent(new WebFragmentBuilder(CAFFEINATE_URL).build()));
            }

            if (intent != null) {
                // With CLEAR_TOP, if the target already runs in the task, every activity above it
                // is closed instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                drawer.closeDrawer();
                // The start is deferred 250 ms through delayIntent instead of running inside the
                // click.
                delayIntent(intent);
            }

            // Returns false, so the click is not marked as consumed for the drawer library.
            return false;
        }
    };

    public final void setupDrawer(User user, Community currentCommunity) {
        // The profile shows the user's full name and email; its icon comes from one of the two
        // branches below.
        IProfile profile = new ProfileDrawerItem().withName(user.getFullName()).withEmail(user.getEmail());

        // A null or empty small photo gives the placeholder avatar; otherwise the icon is set from
        // getProfileImage.
        if (TextUtils.isEmpty(user.getSmallPhoto())) {
            profile.withIcon(R.drawable.ic_avatar_placeholder);
        } else {
            // The drawer loads an http icon only through its image loader, here the app's Picasso.
            DrawerImageLoader.init(new AbstractDrawerImageLoader() {
                @Override
                public void set(ImageView imageView, Uri uri, Drawable placeholder) {
                    // Picasso shows the drawer's placeholder until the image at uri has loaded
                    // into the view.
                    Picasso.with(imageView.getContext()).load(uri).placeholder(placeholder).into(imageView);
                }
            });
            // The loader init sits in this same branch, so it is skipped whenever the placeholder
            // is used.
            profile.withIcon(user.getProfileImage());
        }

        // A compact, single-profile header in the app's orange;
        // withSelectionListEnabledForSingleProfile(false) stops the one profile from opening an
        // account list.
        accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withCompactStyle(true)
                .withHeaderBackground(R.color.mc_orange)
                .addProfiles(profile)
                .withSelectionListEnabledForSingleProfile(false)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile iProfile, boolean current) {
                        // Tapping the profile opens a ProfileFragment built from 0 and the
                        // profile's name, pushed onto the back stack like the other drawer
                        // fragments.
                        onEventMainThread(new StartFragmentEvent(
                                new ProfileFragmentBuilder(0, iProfile.getName().toString()).build()));
                        return false;
                    }
                }).build();

        // Stable ids let the list key items by their identifiers, the same numbers that
        // drawerListener switches on and setCheckedId selects.
        DrawerBuilder builder = new DrawerBuilder()
                .withActivity(this)
                .withHasStableIds(true)
                .withAccountHeader(accountHeader);

        // Treats community id 0 as no community: the drawer then offers 6 items (1, 3, 10, 7, 8,
        // 9) plus a divider, leaving out the community page, members and archive (4, 5, 6).
        if (currentCommunity.getId() == 0) {
            drawer = builder.addDrawerItems(
                    new PrimaryDrawerItem()
                            .withName(R.string.nav_all)
                            .withIcon(R.drawable.ab_community_active)
                            .withIdentifier(1),
                    new PrimaryDrawerItem()
                            .withName(R.string.nav_about)
                            .withIcon(R.drawable.ab_about_active)
                            .withIdentifier(3),
                    new DividerDrawerItem(),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_caffeinate)
                            .withIdentifier(10)
                            .withSelectable(false),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_present)
                            .withIdentifier(7)
                            .withSelectable(false),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_help)
                            .withIdentifier(8)
                            .withSelectable(false),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_logout)
                            .withIdentifier(9)
                            .withSelectable(false)
            ).withOnDrawerItemClickListener(drawerListener).build();
        } else {
            // With a community chosen, its name labels item 4, followed by members (5) and archive
            // (6), and each opens its activity through drawerListener.
            drawer = builder.addDrawerItems(
                    new PrimaryDrawerItem()
                            .withName(R.string.nav_all)
                            .withIcon(R.drawable.ab_community_active)
                            .withIdentifier(1),
                    new PrimaryDrawerItem()
                            .withName(R.string.nav_about)
                            .withIcon(R.drawable.ab_about_active)
                            .withIdentifier(3),
                    new DividerDrawerItem(),
                    new PrimaryDrawerItem()
                            .withName(currentCommunity.getName())
                            .withIdentifier(4),
                    new PrimaryDrawerItem()
                            .withName(R.string.nav_members)
                            .withIdentifier(5),
                    new PrimaryDrawerItem()
                            .withName(R.string.nav_archive)
                            .withIdentifier(6),
                    new DividerDrawerItem(),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_caffeinate)
                            .withIdentifier(10)
                            .withSelectable(false),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_present)
                            .withIdentifier(7)
                            .withSelectable(false),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_help)
                            .withIdentifier(8)
                            .withSelectable(false),
                    new SecondaryDrawerItem()
                            .withName(R.string.nav_logout)
                            .withIdentifier(9)
                            .withSelectable(false)
            ).withOnDrawerItemClickListener(drawerListener).build();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. drawer is null until setupDrawer runs.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    protected void setCheckedId(int id) {
        // false asks the drawer not to fire the click listener, so the call only highlights the
        // item.
        drawer.setSelection(id, false);
    }

    private void delayIntent(final Intent intent) {
        // Runs on the main thread 250 ms later; nothing cancels it once it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        }, 250);
    }

    public final void onEventMainThread(NavDrawerEvent event) {
        // open set to true opens the drawer and false closes it; the event arrives only while the
        // activity is resumed, through the base class's EventBus registration.
        if (event.open) {
            // drawer must be set by setupDrawer before drawer events arrive.
            drawer.openDrawer();
        } else {
            drawer.closeDrawer();
        }
    }

    public final void onEventMainThread(NavDrawerSelectEvent event) {
        // Highlights the item whose identifier matches navItemId, without running that item's
        // click action.
        setCheckedId(event.navItemId);
    }

    public final void onEventMainThread(UpdateNavProfileImageEvent event) {
        // accountHeader is set by setupDrawer, so that must run before this event arrives; the
        // active profile is the single one added there, and updateProfile redraws the header with
        // the new icon.
        IProfile profile = accountHeader.getActiveProfile();
        profile.withIcon(event.imageUri);
        accountHeader.updateProfile(profile);
    }

    private void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        // The mailto URI carries the address plus a fixed subject as a query parameter; the
        // chooser lets the user pick a mail app.
        emailIntent.setData(Uri.parse("mailto:" + HELP_EMAIL + "?subject=Need 1MC Mobile App Help"));
        startActivity(Intent.createChooser(emailIntent, "Send Email"));
    }
}
