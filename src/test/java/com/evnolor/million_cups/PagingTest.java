package com.evnolor.million_cups;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.Event;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.model.event.AttendeesEvent;
import com.evnolor.million_cups.data.model.event.CommunityMembersEvent;
import com.evnolor.million_cups.data.model.event.PresentationsEvent;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.view.PaginatedPresenter;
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
 * the list free to ask for it again, as its scroll listener does while isLoading is false.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    /** The page numbers the list asked its service for. */
    private final List<Object> requested = new ArrayList<>();

    /** Does nothing, except that a service records the page, its last argument. */
    private <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (type.getSimpleName().endsWith("Service")) {
                requested.add(args[args.length - 1]);
            }
            return null;
        }));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        Community community = new Community();
        community.setUpcomingEvent(new Event());

        MemberListPresenter members = new MemberListPresenter(stub(IMemberListView.class), stub(IUserService.class), community);
        assertRetried(members, () -> members.onEventMainThread(new CommunityMembersEvent("Network error")));

        AttendeeListPresenter attendees = new AttendeeListPresenter(stub(IAttendeeListView.class), stub(IEventService.class), community);
        assertRetried(attendees, () -> attendees.onEventMainThread(new AttendeesEvent("Network error")));

        PresentationListPresenter presentations = new PresentationListPresenter(stub(IPresentationListView.class),
                stub(IPresentationService.class), community);
        assertRetried(presentations, () -> presentations.onEventMainThread(new PresentationsEvent("Network error")));
    }

    private void assertRetried(PaginatedPresenter presenter, Runnable failure) {
        requested.clear();
        presenter.setPagination(new Meta.Pagination(5, 1, 12, 3));
        presenter.getNextPage();
        assertTrue(presenter.isLoading());
        failure.run();
        assertFalse(presenter.isLoading());
        presenter.getNextPage();
        assertEquals(Arrays.<Object>asList(2, 2), requested);
    }
}
