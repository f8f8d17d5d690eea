/*
 * Drives three paginated presenters with proxy stubs for their views and services, so no request
 * leaves the test. Each test walks lists(), clears the shared record and sets a pagination. It
 * then calls getNextPage and delivers events straight through onEventMainThread. Finally it
 * compares the page arguments the services received.
 */
package com.evnolor.million_cups;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.CommunityMember;
import com.evnolor.million_cups.data.model.Event;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.AttendeesEvent;
import com.evnolor.million_cups.data.model.event.CommunityMembersEvent;
import com.evnolor.million_cups.data.model.event.PresentationsEvent;
import com.evnolor.million_cups.data.model.response.AttendeeListResponse;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.view.PaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.event.attendees.AttendeeListPresenter;
import com.evnolor.million_cups.view.event.attendees.IAttendeeListView;
import com.evnolor.million_cups.view.member.list.IMemberListView;
import com.evnolor.million_cups.view.member.list.MemberListPresenter;
import com.evnolor.million_cups.view.presentation.list.IPresentationListView;
import com.evnolor.million_cups.view.presentation.list.PresentationListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The paged lists of members, attendees and presentations: a next page that fails to load leaves
 * the list free to ask for it again, as its scroll listener does while isLoading is false, and a
 * search starts paging anew after the list reached its end.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    /** The page numbers the list asked its service for. */
    private final List<Object> requested = new ArrayList<>();

    /** Does nothing, except that a service records the page, its last argument. */
    private <T> T stub(Class<T> type) {
        // Every stubbed call returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Matching on the simple name keeps view calls out of the record.
            if (type.getSimpleName().endsWith("Service")) {
                requested.add(args[args.length - 1]);
            }
            return null;
        }));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        for (Object[] list : lists()) {
            PaginatedPresenter presenter = (PaginatedPresenter) list[0];
            // The record is shared by all three lists, so it is emptied before each one.
            requested.clear();
            presenter.setPagination(new Meta.Pagination(5, 1, 12, 3));
            presenter.getNextPage();
            // The stubbed service never answers, so the presenter stays loading until an event is
            // delivered.
            assertTrue(presenter.isLoading());
            ((Runnable) list[1]).run();
            // After the failure event, loading is over while the page is still unloaded.
            assertFalse(presenter.isLoading());
            presenter.getNextPage();
            // Both calls asked for page 2, so the failure did not advance the page.
            assertEquals(Arrays.<Object>asList(2, 2), requested);
        }
    }

    @Test
    public void aSearchAfterTheLastPageLoadsItsLaterPages() {
        for (Object[] list : lists()) {
            // The cast relies on each presenter being a PaginatedPresenter; the later search cast
            // also needs ISearchPresenter.
            PaginatedPresenter presenter = (PaginatedPresenter) list[0];
            requested.clear();
            // After this, getNextPage asks for page 2, and the empty-page answer then marks the
            // list finished.
            presenter.setPagination(new Meta.Pagination(5, 1, 6, 2));
            presenter.getNextPage();
            ((Runnable) list[2]).run();
            presenter.getNextPage();
            ((ISearchPresenter) presenter).search("e");
            presenter.getNextPage();
            // Four calls leave three records: the first page 2, one with a null last argument, and
            // page 2 again. That shows paging began anew after the search.
            assertEquals(Arrays.<Object>asList(2, null, 2), requested);
        }
    }

    /** Each list's presenter, a failed page's event, and an empty page's, which ends the list. */
    private List<Object[]> lists() {
        // Each call builds a fresh set of presenters, so the two tests share no presenter state.
        Community community = new Community();
        community.setUpcomingEvent(new Event());
        // All three presenters share one community carrying an upcoming event, and their view and
        // service arguments are stubs.
        MemberListPresenter members = new MemberListPresenter(stub(IMemberListView.class), stub(IUserService.class), community);
        AttendeeListPresenter attendees = new AttendeeListPresenter(stub(IAttendeeListView.class), stub(IEventService.class), community);
        PresentationListPresenter presentations = new PresentationListPresenter(stub(IPresentationListView.class),
                stub(IPresentationService.class), community);
        // The Runnable casts give each lambda a target type, which an Object[] element alone does
        // not provide.
        return Arrays.asList(
                new Object[]{members, (Runnable) () -> members.onEventMainThread(new CommunityMembersEvent("Network error")),
                        (Runnable) () -> members.onEventMainThread(new CommunityMembersEvent(
                                new MemberListResponse(new ArrayList<CommunityMember>(), null)))},
                new Object[]{attendees, (Runnable) () -> attendees.onEventMainThread(new AttendeesEvent("Network error")),
                        (Runnable) () -> attendees.onEventMainThread(new AttendeesEvent(
                                new AttendeeListResponse(new ArrayList<User>(), null)))},
                new Object[]{presentations, (Runnable) () -> presentations.onEventMainThread(new PresentationsEvent("Network error")),
                        (Runnable) () -> presentations.onEventMainThread(new PresentationsEvent(
                                new PresentationListResponse(new ArrayList<Presentation>(), null)))});
    }
}
