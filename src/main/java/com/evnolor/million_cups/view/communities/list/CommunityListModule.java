/*
 * Dagger 1 module, added onto the application graph, that supplies the list screen's view and
 * presenter. The view is the object passed to the constructor. The presenter is a
 * CommunityListPresenter built from that view, the community service, the current user and
 * community, the @CommunityId preference and the event scheduler.
 */
package com.evnolor.million_cups.view.communities.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
  addsTo = ApplicationModule.class,
  injects = CommunityListFragment.class
)
public class CommunityListModule {
  private ICommunityListView communityListView;

  public CommunityListModule(ICommunityListView communityListView) {
    this.communityListView = communityListView;
  }

  @Provides @Singleton public ICommunityListView provideCommunityListView() {
    return communityListView;
  }

  @Provides @Singleton public ICommunityListPresenter provideCommunityListPresenter(
      ICommunityListView communityListView, ICommunityService communityService,
      User currentUser, Community currentCommunity,
      @CommunityId IntPreference communityId, EventScheduler eventScheduler) {
    return new CommunityListPresenter(communityListView, communityService,
        currentUser, currentCommunity, communityId, eventScheduler);
  }
}
