/*
 * Describes AboutModule to the Dagger 1 runtime. The constructor declares which members key the
 * module may inject, and getBindings registers one provider for IAboutView and one for
 * IAboutPresenter. The presenter provider asks the linker for the IAboutView binding in attach.
 * When get is called, it passes that view into AboutModule.provideAboutPresenter, so both
 * providers read from the same module instance.
 */
package com.evnolor.million_cups.view.about;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AboutModule}.
 */
public final class AboutModule$$ModuleAdapter extends ModuleAdapter<AboutModule> {
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.about.AboutFragment" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public AboutModule$$ModuleAdapter() {
    // The arguments mark the module as not overriding others, including no other modules,
    // complete, and not a library.
    super(AboutModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, AboutModule module) {
    map.contributeProvidesBinding("com.evnolor.million_cups.view.about.IAboutView", new ProvideAboutViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.about.IAboutPresenter", new ProvideAboutPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Provides} factory for the following injection target:
   * <p>
   * {@code @Provides @Singleton public IAboutView provideAboutView()}
   */
  public static final class ProvideAboutViewProvidesAdapter extends ProvidesBinding<IAboutView>
      implements Provider<IAboutView> {
    private final AboutModule module;

    public ProvideAboutViewProvidesAdapter(AboutModule module) {
      // The true argument marks the binding as a singleton, so the graph calls provideAboutView
      // once and reuses the result.
      super("com.evnolor.million_cups.view.about.IAboutView", true, "com.evnolor.million_cups.view.about.AboutModule", "provideAboutView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IAboutView get() {
      return module.provideAboutView();
    }
  }

  /**
   * A {@code Provides} factory for the following injection target:
   * <p>
   * {@code @Provides @Singleton public IAboutPresenter provideAboutPresenter(IAboutView aboutView)}
   */
  public static final class ProvideAboutPresenterProvidesAdapter extends ProvidesBinding<IAboutPresenter>
      implements Provider<IAboutPresenter> {
    private final AboutModule module;
    private Binding<IAboutView> aboutView;

    public ProvideAboutPresenterProvidesAdapter(AboutModule module) {
      // Also a singleton, so one presenter is shared by every injection from this graph.
      super("com.evnolor.million_cups.view.about.IAboutPresenter", true, "com.evnolor.million_cups.view.about.AboutModule", "provideAboutPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      aboutView = (Binding<IAboutView>) linker.requestBinding("com.evnolor.million_cups.view.about.IAboutView", AboutModule.class, getClass().getClassLoader());
    }

    /**
     * The view is listed among the get-time dependencies because it is passed as an argument on
     * each get call rather than injected into fields.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(aboutView);
    }

    @Override public IAboutPresenter get() {
      // aboutView stays null until attach has run, so get must follow linking.
      return module.provideAboutPresenter(aboutView.get());
    }
  }
}
