/*
 * Dagger module for the list screen, added to the ApplicationModule graph. It holds the view it
 * was built with and provides that view as a singleton. It builds the presenter from that view
 * plus the presentation service and current community supplied by the parent graph.
 */
package com.evnolor.million_cups.view.presentation.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = ApplicationModule.class, injects = {PresentationListFragment.class, PresentationListAdapter.class} )
public class PresentationListModule {

  public PresentationListModule(IPresentationListView presentationListView) {
    this.presentationListView = presentationListView;
  }

  private IPresentationListView presentationListView;

  @Singleton @Provides public IPresentationListView providePresentationListView() {
    return presentationListView;
  }

  @Singleton @Provides public IPresentationListPresenter providePresentationListPresenter(IPresentationListView presentationListView, //
      IPresentationService presentationService, Community currentCommunity) {
    return new PresentationListPresenter(presentationListView, presentationService, currentCommunity);
  }
}
