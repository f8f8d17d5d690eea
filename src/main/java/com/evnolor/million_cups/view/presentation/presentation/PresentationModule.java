/*
 * Dagger 1 module added onto ApplicationModule's graph for PresentationFragment. It exposes the
 * view object passed to its constructor and builds the presenter from that view, the presentation
 * service and the current Community. The service and Community are not provided here, so they must
 * be bound in the graph this module adds to. Both bindings are singletons.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = ApplicationModule.class,
        injects = PresentationFragment.class
)
public class PresentationModule {

    private IPresentationView presentationView;

    public PresentationModule(IPresentationView presentationView) {
        this.presentationView = presentationView;
    }

    @Provides
    @Singleton
    public IPresentationView providePresentationView() {
        return presentationView;
    }

    @Provides
    @Singleton
    public IPresentationPresenter providePresentationPresenter(IPresentationView presentationView, IPresentationService presentationService, Community community) {
        return new PresentationPresenter(presentationView, presentationService, community);
    }


}
