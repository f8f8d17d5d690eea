/*
 * Supplies the member list screen's view and presenter on top of the application graph. The view
 * is simply the object handed to the constructor, and the presenter is built from that view, a
 * user service and the current community, both kept as singletons within the graph this module
 * adds.
 */
package com.evnolor.million_cups.view.member.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = {
                MemberListFragment.class,
                MemberListAdapter.class
        }
)
public class MemberListModule {

    // The fragment passes itself in when it builds this module.
    private IMemberListView memberListView;

    public MemberListModule(IMemberListView memberListView) {
        this.memberListView = memberListView;
    }

    @Provides
    @Singleton
    public IMemberListView provideMemberListView() {
        return memberListView;
    }

    @Provides
    @Singleton
    public IMemberListPresenter provideMemberListPresenter(IMemberListView memberListView,
                                                           IUserService userService,
                                                           Community currentCommunity) {
        return new MemberListPresenter(memberListView, userService, currentCommunity);
    }

}
