/*
 * Drives the injected auth, user, community, event, presentation and legal services through their
 * real Retrofit calls against a backend started for each test. It checks the results that come
 * back as EventBus events and the state they leave in the shared current User and the stored
 * preferences. Each test makes a service call, then await runs the Robolectric main looper and
 * takes the first matching event from the list that onEvent fills. setUp starts the backend before
 * the scoped graph injects the test and registers on the bus last; tearDown unregisters so later
 * posts do not reach this instance.
 */
package com.evnolor.million_cups.data;

import android.os.Looper;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.data.domain.legal.LegalDomain;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.Notification;
import com.evnolor.million_cups.data.model.PostAttendance;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.AuthEvent;
import com.evnolor.million_cups.data.model.event.BaseEvent;
import com.evnolor.million_cups.data.model.event.CheckInEvent;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.CommunityMembersEvent;
import com.evnolor.million_cups.data.model.event.LegalEvent;
import com.evnolor.million_cups.data.model.event.NotificationsEvent;
import com.evnolor.million_cups.data.model.event.PresentationsEvent;
import com.evnolor.million_cups.data.model.event.UserEvent;
import com.evnolor.million_cups.data.model.request.RequestCheckIn;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.model.request.RequestUpdateUserDetails;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.data.service.legal.ILegalService;
import com.evnolor.million_cups.data.service.legal.LegalService;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import backend.BackendStandIn;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The services, domains and AppService as the app's graph joins them, against the backend
 * stand-in on this machine, fresh from the seed for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Held so a test can stop it and see how a service reports a backend it cannot reach.
     */
    private BackendStandIn backend;

    /**
     * Used only to build a LegalDomain by hand in the legal test.
     */
    @Inject AppService appService;
    @Inject IAuthService authService;
    @Inject IUserService userService;
    @Inject ICommunityService communityService;
    @Inject IEventService eventService;
    @Inject IPresentationService presentationService;
    /**
     * The services update this same User on sign-in, registration and profile updates, so
     * assertions read it straight after the matching event.
     */
    @Inject User currentUser;
    /**
     * Stored user id: 0 before any sign-in, then the signed-in user's id.
     */
    @Inject @UserId IntPreference userId;
    /**
     * Count of new notifications stored on sign-in; seeded user 7 gives 2.
     */
    @Inject @NewNotifications IntPreference newNotifications;

    /**
     * onEvent adds from whatever thread the bus posts on while await reads and removes on the test
     * thread, so both touch the list only inside synchronized(events).
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // The graph is scoped by DataLayerModule, whose addsTo ties it to ApplicationModule, so
        // the injected fields are the app's own objects.
        MillionCupsApplication.get().createScopedObjectGraph(new DataLayerModule()).inject(this);
        // From here the bus calls onEvent for any posted BaseEvent subclass.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this the default bus would keep this instance and keep queueing events after the
        // test ends.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this method by its onEvent name and parameter type; since the parameter is
     * BaseEvent, every event subclass posted during the test is queued here.
     */
    public void onEvent(BaseEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until an event of type arrives. */
    private <T> T await(Class<T> type) throws InterruptedException {
        // Up to 1000 rounds, each an idle plus a 10 ms sleep, so the wait lasts at least about ten
        // seconds before it fails.
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks queued on the main looper so Retrofit's callbacks run there and post
            // their events.
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (events) {
                // Scans oldest first and takes only the first match, so two events of one type,
                // such as two AuthEvents, come out of two awaits in order; removing inside the
                // for-each works only because the method returns at once.
                for (Object event : events) {
                    if (type.isInstance(event)) {
                        events.remove(event);
                        return type.cast(event);
                    }
                }
            }
            // Gives the network thread time to finish a response before the next idle.
            Thread.sleep(10);
        }
        // Fails the test with the type's simple name, for example No AuthEvent.
        throw new AssertionError("No " + type.getSimpleName());
    }

    /**
     * Waits for login's AuthEvent and fails unless it reports success, so later calls can rely on
     * the stored user and token.
     */
    private void signIn(String email, String password) throws InterruptedException {
        authService.login(new RequestLogin(email, password));
        assertTrue(await(AuthEvent.class).isSuccess);
    }

    @Test
    public void signInStoresTheUserAndAuthorisesTheCallsAfterIt() throws Exception {
        signIn("gus@example.com", "password7");
        // Sign-in fills both the shared User and the stored user id with 7.
        assertEquals(7, currentUser.getId());
        assertEquals(7, userId.get());
        assertEquals("Gus Hale", currentUser.getFullName());
        // Followed community ids keep the backend's order, 3 before 1.
        assertEquals(Arrays.asList(3, 1), currentUser.getFollowedCommunityIds());
        assertEquals(2, newNotifications.get());

        // The community's event runs now (seeded as started 15 minutes ago); check-in needs the
        // stored token and is then reported on the community.
        communityService.getCommunity(1);
        Community community = await(CommunityEvent.class).community;
        assertTrue(community.isEventLive());
        assertFalse(community.getUserCheckedIn());
        // The id to check in to comes from the community's upcoming event.
        eventService.checkIn(community.getUpcomingEvent().getId(), new PostAttendance(new RequestCheckIn()));
        assertTrue(await(CheckInEvent.class).isSuccess);
        // Fetched again so getUserCheckedIn reflects the backend after the check-in, not the
        // earlier object.
        communityService.getCommunity(1);
        assertTrue(await(CommunityEvent.class).community.getUserCheckedIn());

        // Three notifications come back newest first: the first is an event reminder created after
        // the second.
        userService.getNotifications(currentUser.getId());
        List<Notification> notifications = await(NotificationsEvent.class).notifications;
        assertEquals(3, notifications.size());
        assertEquals("event_reminder", notifications.get(0).getContentCategory());
        assertTrue(notifications.get(0).getCreatedAt().isAfter(notifications.get(1).getCreatedAt()));
    }

    @Test
    public void wrongPasswordAndMissingTokenAreRefused() throws Exception {
        // A failed login leaves the id at 0 in both the User and the preference, and the event
        // carries the message to show.
        authService.login(new RequestLogin("ben@example.com", "wrong-password"));
        AuthEvent failed = await(AuthEvent.class);
        assertFalse(failed.isSuccess);
        assertEquals("Invalid login credentials. Please try again.", failed.errorMsg);
        assertEquals(0, currentUser.getId());
        assertEquals(0, userId.get());

        // The splash screen's session check: without a token the user cannot be fetched.
        authService.getUser(2);
        // The earlier await removed the login's AuthEvent, so this one is the session check's.
        AuthEvent sessionCheck = await(AuthEvent.class);
        assertFalse(sessionCheck.isSuccess);
        assertEquals("Error signing in", sessionCheck.errorMsg);
    }

    @Test
    public void registrationReportsFieldErrorsThenSignsTheNewUserIn() throws Exception {
        // An email the seed already has and a five-character password: each rejection lands in
        // errorResponse as a list for its field.
        authService.register(new RequestUpdateUserDetails.RequestBuilder().setEmail("ben@example.com")
                .setFirstName("Ben").setLastName("Again").setZip("64111").setPassword("short")
                .setPasswordConfirmation("short").setCommunity(0).build().getMultipartTypedOutput());
        AuthEvent rejected = await(AuthEvent.class);
        assertFalse(rejected.isSuccess);
        assertEquals("has already been taken", rejected.errorResponse.email.get(0));
        assertEquals("is too short (minimum is 8 characters)", rejected.errorResponse.password.get(0));

        // A fresh email and an eight-character password succeed and sign the new user in, filling
        // currentUser; community 0 leaves no associated community.
        authService.register(new RequestUpdateUserDetails.RequestBuilder().setEmail("hal@example.com")
                .setFirstName("Hal").setLastName("Reed").setZip("80202").setPassword("password8")
                .setPasswordConfirmation("password8").setCommunity(0).build().getMultipartTypedOutput());
        assertTrue(await(AuthEvent.class).isSuccess);
        assertEquals("hal@example.com", currentUser.getEmail());
        assertNull(currentUser.getAssociatedCommunity());

        // Completing the registration is an update that rides on the registration's token.
        userService.updateUser(new RequestUpdateUserDetails.RequestBuilder().setCommunity(2)
                .setWhoAreYou("mentor").setBiography("Hardware mentor").build().getMultipartTypedOutput());
        // The update sets community 2 and the mentor role, while the name from registration stays.
        assertTrue(await(UserEvent.class).isSuccess);
        assertEquals("Denver", currentUser.getAssociatedCommunity().getName());
        assertEquals("mentor", currentUser.getWhoAreYou());
        assertEquals("Hal Reed", currentUser.getFullName());
    }

    @Test
    public void legalInfoArrivesOrItsFailureIsReported() throws Exception {
        // No legal service is injected into this test, so one is built here over the injected
        // AppService.
        ILegalService legalService = new LegalService(new LegalDomain(appService));
        legalService.getLegal();
        LegalEvent legal = await(LegalEvent.class);
        assertTrue(legal.isSuccess);
        assertNotNull(legal.legal);

        // With the backend stopped the next request fails, and the service still posts a
        // LegalEvent, with isSuccess false, no body and a fixed message.
        backend.stop();
        legalService.getLegal();
        LegalEvent failed = await(LegalEvent.class);
        assertFalse(failed.isSuccess);
        assertNull(failed.legal);
        assertEquals("Error retrieving privacy policy.", failed.errorMsg);
    }

    @Test
    public void searchesFilterAndPage() throws Exception {
        // Community 1, no search text, no category, page 2: six presentations over two pages leave
        // one on the last page, so five fit on a page.
        presentationService.getPresentations(1, null, null, 2);
        PresentationsEvent secondPage = await(PresentationsEvent.class);
        Meta.Pagination pagination = secondPage.presentationListResponse.meta.pagination;
        // The pagination fields are Integers, hence Integer.valueOf in these comparisons.
        assertEquals(Integer.valueOf(2), pagination.currentPage);
        assertEquals(Integer.valueOf(2), pagination.totalPages);
        assertEquals(Integer.valueOf(6), pagination.totalCount);
        assertEquals(1, secondPage.presentationListResponse.presentations.size());

        // Search text and category together narrow community 1 down to a single presentation.
        presentationService.getPresentations(1, "grid", "clean_tech", null);
        PresentationsEvent filtered = await(PresentationsEvent.class);
        assertEquals(1, filtered.presentationListResponse.presentations.size());
        assertEquals("Gridwise", filtered.presentationListResponse.presentations.get(0).getName());

        // A name search within community 2 with no third argument; its only hit has user id 3.
        userService.getCommunityMembers(2, "cara", null);
        CommunityMembersEvent members = await(CommunityMembersEvent.class);
        assertEquals(1, members.memberListResponse.communityMembers.size());
        assertEquals(3, members.memberListResponse.communityMembers.get(0).getUserId());
    }
}
