/*
 * Lets Dagger build the info screen's object graph by registering two bindings, keyed by type
 * name, that call the module's provide methods. The view binding returns the view the module was
 * built with. In attach, the presenter binding first has the Linker resolve five dependency keys,
 * and getDependencies reports them so the graph can be checked. On get, the binding pulls each
 * current value and passes them to provideInfoPresenter. Keys this module does not bind must come
 * from ApplicationModule, which InfoModule adds to.
 */
package com.evnolor.million_cups.view.auth.info;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InfoModule$$ModuleAdapter extends ModuleAdapter<InfoModule> {
  /**
   * InfoFragment's members-injection key, which lets the fragment have its fields injected from
   * this graph.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.auth.info.InfoFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public InfoModule$$ModuleAdapter() {
    // The arguments mirror InfoModule's annotation: the injects list, no static injections and no
    // includes.
    super(InfoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup bindings, InfoModule module) {
    // Keys are fully qualified type names; the presenter adapter requests the IInfoView key, so it
    // receives the same view that provideInfoView returns.
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.auth.info.IInfoView", new ProvideInfoViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.auth.info.IInfoPresenter", new ProvideInfoPresenterProvidesAdapter(module));
  }

  /**
   * A provides method binding to InfoModule.provideInfoView()
   */
  public static final class ProvideInfoViewProvidesAdapter extends ProvidesBinding<IInfoView> implements Provider<IInfoView> {
    private final InfoModule module;

    public ProvideInfoViewProvidesAdapter(InfoModule module) {
      // The singleton flag matches @Singleton on provideInfoView, and the module class and method
      // name identify the provide method this binding calls.
      super("com.evnolor.million_cups.view.auth.info.IInfoView", true, "com.evnolor.million_cups.view.auth.info.InfoModule", "provideInfoView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IInfoView get() {
      return module.provideInfoView();
    }
  }

  /**
   * A provides method binding to InfoModule.provideInfoPresenter(IInfoView, ICommunityService, Community, IntPreference, EventScheduler)
   */
  public static final class ProvideInfoPresenterProvidesAdapter extends ProvidesBinding<IInfoPresenter> implements Provider<IInfoPresenter> {
    private final InfoModule module;
    private Binding<IInfoView> infoView;
    private Binding<ICommunityService> communityService;
    private Binding<Community> currentCommunity;
    private Binding<IntPreference> communityId;
    private Binding<EventScheduler> eventScheduler;

    public ProvideInfoPresenterProvidesAdapter(InfoModule module) {
      super("com.evnolor.million_cups.view.auth.info.IInfoPresenter", true, "com.evnolor.million_cups.view.auth.info.InfoModule", "provideInfoPresenter");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Runs during linking, before get. The qualified key carries the CommunityId annotation, so it
     * resolves to that specific IntPreference. Keys other than IInfoView resolve from
     * ApplicationModule's graph.
     */
    @Override public void attach(Linker linker) {
      infoView = (Binding<IInfoView>) linker.requestBinding("com.evnolor.million_cups.view.auth.info.IInfoView", InfoModule.class, getClass().getClassLoader());
      communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", InfoModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", InfoModule.class, getClass().getClassLoader());
      communityId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", InfoModule.class, getClass().getClassLoader());
      eventScheduler = (Binding<EventScheduler>) linker.requestBinding("com.evnolor.million_cups.utils.EventScheduler", InfoModule.class, getClass().getClassLoader());
    }

    /**
     * All five bindings are needed to call get and none are needed for member injection, so only
     * getBindings is filled.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(infoView);
      getBindings.add(communityService);
      getBindings.add(currentCommunity);
      getBindings.add(communityId);
      getBindings.add(eventScheduler);
    }

    /**
     * Each dependency's get is called here, at creation time, in the order of
     * provideInfoPresenter's parameters.
     */
    @Override public IInfoPresenter get() {
      return module.provideInfoPresenter(infoView.get(), communityService.get(), currentCommunity.get(), communityId.get(), eventScheduler.get());
    }
  }
}
