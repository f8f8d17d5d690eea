/*
 * Dagger 1 module adapter that exposes PresentationListModule's two provider methods to the object
 * graph. getBindings registers one binding per key, one for the view and one for the presenter.
 * Each binding keeps the module instance and calls its matching method from get. The presenter
 * binding resolves the view, the presentation service and the current community in attach. It then
 * passes their instances to providePresentationListPresenter, which ties the presenter to the same
 * view the module was built with.
 */
package com.evnolor.million_cups.view.presentation.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link PresentationListModule}.
 */
public final class PresentationListModule$$ModuleAdapter extends ModuleAdapter<PresentationListModule> {
  /**
   * INJECTS names the members keys of the fragment and the adapter, the classes this module's
   * graph is declared to inject.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.presentation.list.PresentationListFragment", "members/com.evnolor.million_cups.view.presentation.list.PresentationListAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public PresentationListModule$$ModuleAdapter() {
    // The flags, in order, say that the module overrides no bindings, is complete and is not a
    // library.
    super(PresentationListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PresentationListModule module) {
    map.contributeProvidesBinding("com.evnolor.million_cups.view.presentation.list.IPresentationListView", new ProvidePresentationListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.presentation.list.IPresentationListPresenter", new ProvidePresentationListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IPresentationListPresenter>} which implements
   * {@link javax.inject.Provider}, in case the bound type was requested as a
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidePresentationListPresenterProvidesAdapter extends ProvidesBinding<IPresentationListPresenter>
      implements Provider<IPresentationListPresenter> {
    private final PresentationListModule module;
    private Binding<IPresentationListView> presentationListView;
    private Binding<IPresentationService> presentationService;
    private Binding<Community> currentCommunity;

    public ProvidePresentationListPresenterProvidesAdapter(PresentationListModule module) {
      // true marks the binding as a singleton, matching @Singleton on the provider method, so the
      // graph builds the presenter once.
      super("com.evnolor.million_cups.view.presentation.list.IPresentationListPresenter", true, "com.evnolor.million_cups.view.presentation.list.PresentationListModule", "providePresentationListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Keys are fully qualified type names; the service and the community are not provided by
      // this module and must come from the graph it is added to.
      presentationListView = (Binding<IPresentationListView>) linker.requestBinding("com.evnolor.million_cups.view.presentation.list.IPresentationListView", PresentationListModule.class, getClass().getClassLoader());
      presentationService = (Binding<IPresentationService>) linker.requestBinding("com.evnolor.million_cups.data.service.presentation.IPresentationService", PresentationListModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", PresentationListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presentationListView);
      getBindings.add(presentationService);
      getBindings.add(currentCommunity);
    }

    @Override
    public IPresentationListPresenter get() {
      // Each call asks the three bindings for instances; because the binding is a singleton, the
      // graph reuses the first result instead of calling again.
      return module.providePresentationListPresenter(presentationListView.get(), presentationService.get(), currentCommunity.get());
    }
  }

  /**
   * A {@code Binding<IPresentationListView>} which implements
   * {@link javax.inject.Provider}, in case the bound type was requested as a
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidePresentationListViewProvidesAdapter extends ProvidesBinding<IPresentationListView>
      implements Provider<IPresentationListView> {
    private final PresentationListModule module;

    public ProvidePresentationListViewProvidesAdapter(PresentationListModule module) {
      super("com.evnolor.million_cups.view.presentation.list.IPresentationListView", true, "com.evnolor.million_cups.view.presentation.list.PresentationListModule", "providePresentationListView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IPresentationListView get() {
      // Returns the view passed to the module's constructor, which on this screen is the fragment.
      return module.providePresentationListView();
    }
  }
}
