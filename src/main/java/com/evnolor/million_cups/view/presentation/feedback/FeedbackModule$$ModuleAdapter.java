/*
 * Dagger 1 module adapter that registers FeedbackModule's two provider methods with the object
 * graph. getBindings adds one binding per method under the fully qualified interface name. The
 * IFeedbackView binding returns the view held by the module. The IFeedbackPresenter binding first
 * resolves the view and IPresentationService through the Linker, then calls the module to build
 * the presenter. The resulting graph can inject FeedbackFragment, which is listed in INJECTS by
 * its members key.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import com.evnolor.million_cups.data.service.presentation.IPresentationService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class FeedbackModule$$ModuleAdapter extends ModuleAdapter<FeedbackModule> {
  /**
   * The "members/" prefix marks field injection of the fragment, matching the members key in
   * FeedbackFragment$$InjectAdapter.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public FeedbackModule$$ModuleAdapter() {
    // With complete set to true, every dependency must be resolvable from this module together
    // with the graph it is added to.
    super(FeedbackModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, FeedbackModule module) {
    // These string keys are what other adapters pass to requestBinding. A misspelt key would leave
    // the dependency unresolved.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.presentation.feedback.IFeedbackView", new ProvideFeedbackViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.presentation.feedback.IFeedbackPresenter", new ProvideFeedbackPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IFeedbackView>} which was generated from {@code FeedbackModule.provideFeedbackView()}.
   */
  public static final class ProvideFeedbackViewProvidesAdapter extends ProvidesBinding<IFeedbackView> implements Provider<IFeedbackView> {
    private final FeedbackModule module;

    public ProvideFeedbackViewProvidesAdapter(FeedbackModule module) {
      // true marks the binding as a singleton, matching @Singleton on provideFeedbackView. The
      // last two arguments name the module class and method the binding came from.
      super("com.evnolor.million_cups.view.presentation.feedback.IFeedbackView", true, "com.evnolor.million_cups.view.presentation.feedback.FeedbackModule", "provideFeedbackView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IFeedbackView get() {
      // It returns the instance held by the module, which is the fragment passed to
      // FeedbackModule's constructor.
      return module.provideFeedbackView();
    }
  }

  /**
   * A {@code Binding<IFeedbackPresenter>} which was generated from {@code FeedbackModule.provideFeedbackPresenter(com.evnolor.million_cups.view.presentation.feedback.IFeedbackView, com.evnolor.million_cups.data.service.presentation.IPresentationService)}.
   */
  public static final class ProvideFeedbackPresenterProvidesAdapter extends ProvidesBinding<IFeedbackPresenter> implements Provider<IFeedbackPresenter> {
    private final FeedbackModule module;
    private Binding<IFeedbackView> feedbackView;
    private Binding<IPresentationService> presentationService;

    public ProvideFeedbackPresenterProvidesAdapter(FeedbackModule module) {
      // The method name here matches FeedbackModule.provideFeedbackPresenter. Its singleton flag
      // means the graph keeps one presenter per graph.
      super("com.evnolor.million_cups.view.presentation.feedback.IFeedbackPresenter", true, "com.evnolor.million_cups.view.presentation.feedback.FeedbackModule", "provideFeedbackPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The view is requested through the graph, so the presenter gets the same IFeedbackView that
      // the view binding provides.
      feedbackView = (Binding<IFeedbackView>) linker.requestBinding("com.evnolor.million_cups.view.presentation.feedback.IFeedbackView", FeedbackModule.class, getClass().getClassLoader());
      presentationService = (Binding<IPresentationService>) linker.requestBinding("com.evnolor.million_cups.data.service.presentation.IPresentationService", FeedbackModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These go into getBindings because they are arguments to a provider method, not fields to
      // inject.
      getBindings.add(feedbackView);
      getBindings.add(presentationService);
    }

    @Override
    public IFeedbackPresenter get() {
      // Both dependencies are fetched at call time, so attach must already have run.
      return module.provideFeedbackPresenter(feedbackView.get(), presentationService.get());
    }
  }
}
