/*
 * Registers UiModule's two provided types with Dagger's object graph. The adapter lists the
 * classes the graph may member-inject, builds the module instance, and adds one provides-binding
 * per provider method. Each nested binding keeps the module it was given and forwards get() to the
 * matching module method, so what gets returned is decided by UiModule itself. Both bindings are
 * created as singletons, and the module is marked as a library.
 */
package com.evnolor.million_cups.modules;

import com.evnolor.million_cups.utils.LayoutTraverser;
import com.evnolor.million_cups.view.AppContainer;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * The "members/" prefix marks keys for classes whose injectable members the graph may fill. The
   * list mirrors the injects array on UiModule, so the two must be kept in step.
   */
  private static final String[] INJECTS = {
      "members/com.evnolor.million_cups.view.auth.AuthActivity", "members/com.evnolor.million_cups.view.communities.CommunitiesActivity", "members/com.evnolor.million_cups.view.event.EventActivity", "members/com.evnolor.million_cups.view.member.MemberActivity", "members/com.evnolor.million_cups.view.presentation.PresentationActivity", "members/com.evnolor.million_cups.data.model.Presentation", "members/com.evnolor.million_cups.view.communities.list.listview.CommunitiesView", "members/com.evnolor.million_cups.view.web.WebFragment", "members/com.evnolor.million_cups.utils.EventScheduler", "members/com.evnolor.million_cups.utils.TrackersUtil", "members/com.evnolor.million_cups.utils.pubnub.PubnubReceiver", "members/com.evnolor.million_cups.utils.pubnub.PubnubService", "members/com.evnolor.million_cups.utils.pubnub.BootReceiver",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public UiModule$$ModuleAdapter() {
    // The flags mark the module as not overriding, incomplete (its injected classes may need
    // bindings from other modules) and a library (unused bindings are not reported). This matches
    // complete = false and library = true on the module annotation.
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public UiModule newModule() {
    return new UiModule();
  }

  @Override public void getBindings(BindingsGroup map, UiModule module) {
    // Each key is the bare qualified type name with no qualifier. It must equal the key the
    // adapter passes to its own super constructor.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.AppContainer", new ProvideAppContainerProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.utils.LayoutTraverser", new ProvideLayoutTraverserProvidesAdapter(module));
  }

  public static final class ProvideLayoutTraverserProvidesAdapter extends ProvidesBinding<LayoutTraverser> implements Provider<LayoutTraverser> {
    private final UiModule module;

    public ProvideLayoutTraverserProvidesAdapter(UiModule module) {
      // The true argument makes the binding a singleton, matching @Singleton on
      // provideLayoutTraverser. The last two strings name the method for error messages.
      super("com.evnolor.million_cups.utils.LayoutTraverser", true, "com.evnolor.million_cups.modules.UiModule", "provideLayoutTraverser");
      this.module = module;
      setLibrary(true);
    }

    @Override public LayoutTraverser get() {
      return module.provideLayoutTraverser();
    }
  }

  public static final class ProvideAppContainerProvidesAdapter extends ProvidesBinding<AppContainer> implements Provider<AppContainer> {
    private final UiModule module;

    public ProvideAppContainerProvidesAdapter(UiModule module) {
      // The key, the singleton flag and the method name mirror provideAppContainer.
      // setLibrary(true) below stops Dagger from reporting the binding if nothing uses it.
      super("com.evnolor.million_cups.view.AppContainer", true, "com.evnolor.million_cups.modules.UiModule", "provideAppContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override public AppContainer get() {
      return module.provideAppContainer();
    }
  }
}
