/*
 * Drives the member list screen: loads a community's members page by page, applies a search query,
 * and turns drawer, notification and member taps into bus events. Requests go out through the user
 * service and results come back later as a CommunityMembersEvent handled on the main thread, which
 * updates the pagination, loading and final-page state held by PaginatedPresenter. The query
 * stored by search stays in force for every later page until a new search replaces it.
 */
package com.evnolor.million_cups.view.member.list;

import android.text.TextUtils;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.CommunityMember;
import com.evnolor.million_cups.data.model.event.CommunityMembersEvent;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.view.PaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.member.profile.ProfileFragmentBuilder;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class MemberListPresenter extends PaginatedPresenter implements IMemberListPresenter, ISearchPresenter {

    private final IMemberListView memberListView;
    private final IUserService userService;
    private final Community currentCommunity;
    /**
     * null means no filter; search stores null for an empty string.
     */
    private String query;

    public MemberListPresenter(IMemberListView memberListView,
                               IUserService userService,
                               Community currentCommunity) {
        this.memberListView = memberListView;
        this.userService = userService;
        this.currentCommunity = currentCommunity;
    }

    @Override
    public void openNavDrawer() {
        EventBus.getDefault().post(new NavDrawerEvent(true));
    }

    @Override
    public void getTitle() {
        memberListView.setTitle(currentCommunity.getName());
    }

    @Override
    public void getCommunityMembers(Integer page) {
        Timber.i("Get Members List: " + page);
        // Every first-page load resets the final-page flag; progress shows only for one without a
        // query. Searches and later pages load without the dialog.
        if (page == null || page == 1) {
            if (TextUtils.isEmpty(query)) {
                memberListView.showProgress();
            }
            onFinalPage = false;
        }
        // The page may be null here, the same case as 1 above.
        userService.getCommunityMembers(currentCommunity.getId(), query, page);
    }

    @Override
    public void filter(String industry) {

    }

    @Override
    public void search(String query) {
        Timber.i("Search: " + query);
        this.query = TextUtils.isEmpty(query) ? null : query;
        // Always restarts from the first page, so repeating the same query reloads the list too.
        getCommunityMembers(null);
    }

    @Override
    public void memberClicked(CommunityMember communityMember) {
        Timber.i("Member Item Clicked");
        // Builds the profile fragment from the member's user id and name and posts it for whoever
        // starts fragments.
        EventBus.getDefault().post(new StartFragmentEvent(
                new ProfileFragmentBuilder(communityMember.getUserId(), communityMember.getName()).build()
        ));
    }

    @Override
    public void getNextPage() {
        // Once a final page has been seen, no request goes out until a first-page load clears the
        // flag.
        if (!onFinalPage) {
            isLoading = true;
            // pagination comes from an earlier successful response; with currentPage 2 this asks
            // for page 3.
            getCommunityMembers(pagination.currentPage + 1);
        }
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    public final void onEventMainThread(CommunityMembersEvent event) {
        // Hidden on both outcomes, even after searches and later pages that never showed it.
        memberListView.hideProgress();

        if (!event.isSuccess) {
            memberListView.setNetworkError(event.errorMsg);
            // A failed page may be asked for again.
            isLoading = false;
        }
        else {
            MemberListResponse memberListResponse = event.memberListResponse;

            // A response without pagination keeps the previous value, so the check below uses the
            // last known page counts.
            if (memberListResponse.meta != null && memberListResponse.meta.pagination != null) {
                pagination = memberListResponse.meta.pagination;
            }

            memberListView.appendMembers(memberListResponse);

            // The list is final when the current page equals the total, such as 3 of 3, or when a
            // page comes back with no members.
            if (pagination.currentPage.equals(pagination.totalPages) ||
                    memberListResponse.communityMembers.size() == 0) {
                onFinalPage = true;
            }

            isLoading = false;
        }
    }

    public final void onEventMainThread(NewNotificationEvent event) {
        // Passed to the view so its toolbar can check for notifications again.
        memberListView.newNotification();
    }

}
