/*
 * Dagger 1 adapter for CommunityListModule that registers one binding per @Provides method under
 * the type name it returns. Once the linker attaches a binding, it calls the matching module
 * method with instances from the bindings of that method's parameters. The presenter binding
 * depends on the view binding, which returns the view object the module was built with.
 */
package com.evnolor.million_cups.view.communities.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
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

/**
 * A manifest of {@code @Provides} methods for CommunityListModule.
 */
public final class CommunityListModule$$ModuleAdapter extends ModuleAdapter<CommunityListModule> {
  /**
   * The fragment's members key is the one entry point this module may inject; it declares no
   * static injections and no included modules.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.communities.list.CommunityListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CommunityListModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, complete, and not a library.
    super(CommunityListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, CommunityListModule module) {
    // Both bindings are keyed by fully qualified type names, which is how dependents such as the
    // fragment's presenter field request them.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.communities.list.ICommunityListView", new ProvideCommunityListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.communities.list.ICommunityListPresenter", new ProvideCommunityListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ICommunityListPresenter>} which implements
   * {@link javax.inject.Provider} in order to be used as an entry point.
   *
   * @see dagger.internal.ProvidesBinding
   */
  public static final class ProvideCommunityListPresenterProvidesAdapter extends ProvidesBinding<ICommunityListPresenter> implements Provider<ICommunityListPresenter> {
    private final CommunityListModule module;
    private Binding<ICommunityListView> communityListView;
    private Binding<ICommunityService> communityService;
    private Binding<User> currentUser;
    private Binding<Community> currentCommunity;
    private Binding<IntPreference> communityId;
    private Binding<EventScheduler> eventScheduler;

    public ProvideCommunityListPresenterProvidesAdapter(CommunityListModule module) {
      // The true flag makes this binding a singleton, matching @Singleton on the module method;
      // the class and method names identify the source of the binding.
      super("com.evnolor.million_cups.view.communities.list.ICommunityListPresenter", true, "com.evnolor.million_cups.view.communities.list.CommunityListModule", "provideCommunityListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each key matches one parameter of provideCommunityListPresenter; the communityId key
      // carries the @CommunityId qualifier prefix, so it resolves the qualified IntPreference, not
      // an unqualified one.
      communityListView = (Binding<ICommunityListView>) linker.requestBinding("com.evnolor.million_cups.view.communities.list.ICommunityListView", CommunityListModule.class, getClass().getClassLoader());
      communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", CommunityListModule.class, getClass().getClassLoader());
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", CommunityListModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", CommunityListModule.class, getClass().getClassLoader());
      communityId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", CommunityListModule.class, getClass().getClassLoader());
      eventScheduler = (Binding<EventScheduler>) linker.requestBinding("com.evnolor.million_cups.utils.EventScheduler", CommunityListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six go into getBindings rather than injectMembersBindings, because get() needs full
      // instances of them to call the provider method.
      getBindings.add(communityListView);
      getBindings.add(communityService);
      getBindings.add(currentUser);
      getBindings.add(currentCommunity);
      getBindings.add(communityId);
      getBindings.add(eventScheduler);
    }

    @Override
    public ICommunityListPresenter get() {
      // Arguments are passed in the provider method's parameter order, so reordering that method's
      // parameters requires matching this call and attach.
      return module.provideCommunityListPresenter(communityListView.get(), communityService.get(), currentUser.get(), currentCommunity.get(), communityId.get(), eventScheduler.get());
    }
  }

  /**
   * A {@code Binding<ICommunityListView>} which implements
   * {@link javax.inject.Provider} in order to be used as an entry point.
   *
   * @see dagger.internal.ProvidesBinding
   */
  public static final class ProvideCommunityListViewProvidesAdapter extends ProvidesBinding<ICommunityListView> implements Provider<ICommunityListView> {
    /**
     * This binding has no dependencies, so it needs no attach or getDependencies; it only hands
     * back what the module returns.
     */
    private final CommunityListModule module;

    public ProvideCommunityListViewProvidesAdapter(CommunityListModule module) {
      super("com.evnolor.million_cups.view.communities.list.ICommunityListView", true, "com.evnolor.million_cups.view.communities.list.CommunityListModule", "provideCommunityListView");
      this.module = module;
      setLibrary(false);
     }

    @Override
    public ICommunityListView get() {
      return module.provideCommunityListView();
    }
  }
}
