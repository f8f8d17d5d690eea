package com.evnolor.million_cups.view.event.attendees;

import android.text.TextUtils;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.AttendeesEvent;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.response.AttendeeListResponse;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.view.PaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.member.profile.ProfileFragmentBuilder;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

/**
 * Presenter for the attendee list. It asks the event service for pages of the upcoming event's
 * attendees, optionally filtered by a search query, and handles each reply when an AttendeesEvent
 * arrives on the main thread through EventBus. Paging state inherited from PaginatedPresenter is
 * shared between getNextPage, getAttendees and the reply handler. getNextPage sets isLoading, and
 * the reply stores the latest pagination, appends the rows and clears isLoading. Navigation and
 * drawer actions are posted as events instead of being performed here.
 */
public class AttendeeListPresenter extends PaginatedPresenter implements IAttendeeListPresenter,
        ISearchPresenter {
    private final IAttendeeListView attendeeListView;
    private final IEventService eventService;

    private final Community currentCommunity;

    /**
     * Current search text, where null means no filter; it is kept so that later pages stay
     * filtered by the same query.
     */
    private String query;

    public AttendeeListPresenter(IAttendeeListView attendeeListView,
                                 IEventService eventService,
                                 Community currentCommunity) {
        this.attendeeListView = attendeeListView;
        this.eventService = eventService;

        this.currentCommunity = currentCommunity;
    }

    @Override
    public void openNavDrawer() {
        EventBus.getDefault().post(new NavDrawerEvent(true));
    }

    @Override
    public void getTitle() {
        // Decaf communities get "decaf community" as the subtitle; all others get "caffeinated
        // community".
        attendeeListView.setTitle(currentCommunity.getName(), currentCommunity.getDecaf() ?
                "decaf community" : "caffeinated community");
    }

    @Override
    public void getAttendees(Integer page) {
        Timber.i("Get Attendee List: " + page);

        // Every first-page load resets the final-page flag; only an unfiltered one shows progress.
        // Searches and later pages load without the dialog.
        if ((page == null) || (page == 1)) {
            onFinalPage = false;

            if (TextUtils.isEmpty(query)) {
                attendeeListView.showProgress();
            }
        }

        // Query and page may both be null. The result arrives later as an AttendeesEvent, not as a
        // return value.
        eventService.getAttendees(currentCommunity.getUpcomingEvent().getId(), query, page);
    }

    @Override
    public void search(String query) {
        Timber.i("Search: " + query);

        // Empty text becomes null, so clearing the search reloads the unfiltered list, and that
        // reload shows progress again.
        this.query = TextUtils.isEmpty(query) ? null : query;

        // A new query restarts from the first page, which also resets onFinalPage.
        getAttendees(null);
    }

    @Override
    public void filter(String filter) {

    }

    @Override
    public void attendeeClicked(User attendee) {
        Timber.i("Attendee Item Clicked");

        // Opening the profile is left to whatever handles StartFragmentEvent; the attendee's id
        // and full name are passed along.
        EventBus.getDefault().post(new StartFragmentEvent(new ProfileFragmentBuilder(attendee.getId(),
                attendee.getFullName()).build()));
    }

    @Override
    public void getNextPage() {
        // Relies on pagination having been set by an earlier reply. For example, after page 2 of 5
        // has loaded, this requests page 3. Once onFinalPage is set, no further requests go out.
        if (!onFinalPage) {
            isLoading = true;

            getAttendees(pagination.currentPage + 1);
        }
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * SERVICE RESPONSE - GET ATTENDEES
     */

    public final void onEventMainThread(AttendeesEvent event) {
        // Progress is hidden on every reply, including searches and later pages that never showed
        // it.
        attendeeListView.hideProgress();

        if (!event.isSuccess) {
            attendeeListView.setNetworkError(event.errorMsg);
            // A failed page may be asked for again.
            isLoading = false;
        } else {
            AttendeeListResponse attendeeListResponse = event.attendeeListResponse;

            // A reply without pagination keeps the previous pagination value.
            if ((attendeeListResponse.meta != null) && (attendeeListResponse.meta.pagination != null)) {
                pagination = attendeeListResponse.meta.pagination;
            }

            attendeeListView.appendAttendees(attendeeListResponse);

            // Paging stops when the current page equals the total, such as page 5 of 5, or when a
            // page comes back empty. equals compares the boxed values, which == would not do
            // reliably.
            if (pagination.currentPage.equals(pagination.totalPages) || (attendeeListResponse
                    .attendees.size() == 0)) {
                onFinalPage = true;
            }

            isLoading = false;
        }
    }

    /**
     * NOTIFICATION
     */

    public final void onEventMainThread(NewNotificationEvent event) {
        // Forwards the bus event so the view can refresh its toolbar notification indicator.
        attendeeListView.newNotification();
    }

}
