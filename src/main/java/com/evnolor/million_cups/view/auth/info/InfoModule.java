/*
 * Declares the info screen's Dagger module, which extends the application graph with the
 * fragment's view and a presenter. The presenter is built from that view plus application-level
 * services, community state and the community id preference. The view is fixed at construction, so
 * one module instance serves one screen.
 */
package com.evnolor.million_cups.view.auth.info;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = ApplicationModule.class, injects = InfoFragment.class)
public class InfoModule {

    private IInfoView infoView;

    public InfoModule(IInfoView infoView) {
        this.infoView = infoView;
    }

    @Provides
    @Singleton
    public IInfoView provideInfoView() {
        return infoView;
    }

    /**
     * Both providers are singletons within the extended graph, so the fragment and the presenter
     * share one view instance.
     */
    @Provides
    @Singleton
    public IInfoPresenter provideInfoPresenter(IInfoView infoView,
                                               ICommunityService communityService,
                                               Community currentCommunity,
                                               @CommunityId IntPreference communityId,
                                               EventScheduler eventScheduler) {
        return new InfoPresenter(infoView, communityService, currentCommunity, communityId, eventScheduler);
    }
}
