/*
 * Registers PresentationModule's two provider methods with Dagger's binding graph under fully
 * qualified type-name keys. Each registered binding wraps the same module instance and calls back
 * into it. The presenter binding first looks up bindings for the view, the presentation service
 * and Community in attach. It then reports them as dependencies, and on get it pulls one value
 * from each before calling providePresentationPresenter. The view binding has no dependencies and
 * returns whatever the module holds.
 */
package com.evnolor.million_cups.view.presentation.presentation;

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
 * A manifest of {@code @Provides} methods for {@link PresentationModule}.
 */
public final class PresentationModule$$ModuleAdapter extends ModuleAdapter<PresentationModule> {
  /**
   * The members key for PresentationFragment lets a graph built with this module inject that
   * fragment's fields.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.presentation.presentation.PresentationFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PresentationModule$$ModuleAdapter() {
    // The flags after the arrays follow ModuleAdapter's constructor order: overrides is false,
    // complete is true, library is false.
    super(PresentationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, PresentationModule module) {
    // The keys must match, character for character, the type names that consumers request. Passing
    // the module in means every provide call reaches this instance, which carries the view given
    // to its constructor.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.presentation.presentation.IPresentationView", new ProvidePresentationViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.presentation.presentation.IPresentationPresenter", new ProvidePresentationPresenterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link PresentationModule#providePresentationPresenter(IPresentationView, IPresentationService, com.evnolor.million_cups.data.model.Community)}.
   */
  public static final class ProvidePresentationPresenterProvidesAdapter extends ProvidesBinding<IPresentationPresenter>
      implements Provider<IPresentationPresenter> {
    /**
     * The binding fields below are null until attach runs, so get depends on the linker having
     * attached this binding first.
     */
    private final PresentationModule module;
    private Binding<IPresentationView> presentationView;
    private Binding<IPresentationService> presentationService;
    private Binding<Community> currentCommunity;

    public ProvidePresentationPresenterProvidesAdapter(PresentationModule module) {
      // The second argument marks the binding as a singleton, matching @Singleton on the provider
      // method. The last two arguments name the method, for error reporting.
      super("com.evnolor.million_cups.view.presentation.presentation.IPresentationPresenter", true, "com.evnolor.million_cups.view.presentation.presentation.PresentationModule", "providePresentationPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // PresentationModule.class is passed as the requester so that linking errors can name it.
      // The casts are unchecked because requestBinding returns a raw binding.
      presentationView = (Binding<IPresentationView>) linker.requestBinding("com.evnolor.million_cups.view.presentation.presentation.IPresentationView", PresentationModule.class, getClass().getClassLoader());
      presentationService = (Binding<IPresentationService>) linker.requestBinding("com.evnolor.million_cups.data.service.presentation.IPresentationService", PresentationModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", PresentationModule.class, getClass().getClassLoader());
    }

    /**
     * Only construction-time dependencies are listed. The presenter is built through its
     * constructor, so no members-injection bindings are added.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presentationView);
      getBindings.add(presentationService);
      getBindings.add(currentCommunity);
    }

    @Override public IPresentationPresenter get() {
      // Arguments are fetched in the provider method's parameter order: view, service, community.
      return module.providePresentationPresenter(presentationView.get(), presentationService.get(), currentCommunity.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link PresentationModule#providePresentationView()}.
   */
  public static final class ProvidePresentationViewProvidesAdapter extends ProvidesBinding<IPresentationView>
      implements Provider<IPresentationView> {
    private final PresentationModule module;

    public ProvidePresentationViewProvidesAdapter(PresentationModule module) {
      super("com.evnolor.million_cups.view.presentation.presentation.IPresentationView", true, "com.evnolor.million_cups.view.presentation.presentation.PresentationModule", "providePresentationView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns the view the module was built with, with no dependencies to resolve.
     */
    @Override public IPresentationView get() {
      return module.providePresentationView();
    }
  }
}
