/*
 * Builds the application-wide object graph: the Application passed in, its default shared
 * preferences, one blank current user and one blank community, the five data services, the Picasso
 * loader and two analytics trackers. Every provider is a singleton, so each is built once per
 * graph on first request and then reused. Providers that need a Context take the Application from
 * provideApplication. The services are assembled from domain objects over the AppService that the
 * graph supplies, and the auth and user services share the same current User object.
 */
package com.evnolor.million_cups.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.domain.auth.AuthDomain;
import com.evnolor.million_cups.data.domain.community.CommunityDomain;
import com.evnolor.million_cups.data.domain.event.EventDomain;
import com.evnolor.million_cups.data.domain.presentation.PresentationDomain;
import com.evnolor.million_cups.data.domain.user.UserDomain;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.auth.AuthService;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.CommunityService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.event.EventService;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.data.service.presentation.PresentationService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.data.service.user.UserService;
import com.evnolor.million_cups.modules.names.McTracker;
import com.evnolor.million_cups.modules.names.MyriadTracker;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The root module: the application, its stored state, the current user and community, the
 * services and the trackers. The screen modules add to it.
 */
@Module(
        includes = {
                ApiModule.class,
                UiModule.class
        },
        library = true
)
public class ApplicationModule {

    // Held for the module's lifetime; it is the only way the graph obtains the Application.
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides @Singleton
    public Application provideApplication() {
        return application;
    }

    // The app's default preferences file, opened once and shared by every injection site that asks
    // for SharedPreferences.
    @Provides @Singleton
    public SharedPreferences provideSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    // Created empty. As a singleton, the auth service and the user service receive this same
    // object.
    @Provides @Singleton
    public User provideCurrentUser() {
        return new User();
    }

    // An empty Community, shared by every class that injects Community.
    @Provides @Singleton
    public Community provideCurrentCommunity() {
        return new Community();
    }

    // Two domains over one AppService, the shared user, and the two stored ints picked out by the
    // @UserId and @NewNotifications qualifiers.
    @Provides @Singleton
    public IAuthService provideAuthService(AppService appService, User currentUser, @UserId IntPreference userId, @NewNotifications IntPreference newNotifications) {
        return new AuthService(new AuthDomain(appService), new UserDomain(appService), currentUser, userId, newNotifications);
    }

    @Provides @Singleton
    public ICommunityService provideCommunityService(AppService appService) {
        return new CommunityService(new CommunityDomain(appService));
    }

    @Provides @Singleton
    public IEventService provideEventService(AppService appService) {
        return new EventService(new EventDomain(appService));
    }

    @Provides @Singleton
    public IPresentationService providePresentationService(AppService appService) {
        return new PresentationService(new PresentationDomain(appService));
    }

    // Gets its own new UserDomain, separate from the one inside the auth service, but the same
    // current user.
    @Provides @Singleton
    public IUserService provideUserService(AppService appService, User currentUser) {
        return new UserService(new UserDomain(appService), currentUser);
    }

    @Provides @Singleton
    public Picasso providePicasso(Application app) {
        // Picasso.with returns one process-wide instance built from the application context.
        return Picasso.with(app);
    }

    // Both trackers share a type, so only the qualifier tells them apart; an injection point needs
    // @MyriadTracker or @McTracker.
    @MyriadTracker
    @Provides @Singleton
    public Tracker provideMyriadTracker(Application app) {
        // The tracker id comes from a string resource.
        return GoogleAnalytics.getInstance(app).newTracker(app.getString(R.string.myriad_tracker_id));
    }

    @McTracker
    @Provides @Singleton
    public Tracker provideMcTracker(Application app) {
        return GoogleAnalytics.getInstance(app).newTracker(app.getString(R.string.mc_tracker_id));
    }
}
