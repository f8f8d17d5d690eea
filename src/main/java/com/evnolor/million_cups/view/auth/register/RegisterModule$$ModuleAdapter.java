/*
 * Lets Dagger reach RegisterModule's two provides methods. The constructor hands the base class
 * the module class and one injection key, the members of RegisterFragment. getBindings then
 * registers one binding per provides method, each under its interface's full name. The view
 * binding returns the module's view. The presenter binding must be attached first: attach asks the
 * linker for the view, auth service and Application bindings, getDependencies reports those three,
 * and get reads each one and passes them to provideRegisterPresenter.
 */
package com.evnolor.million_cups.view.auth.register;

import android.app.Application;

import com.evnolor.million_cups.data.service.auth.IAuthService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter Dagger uses to reach RegisterModule's provides methods without reflection.
 */
@SuppressWarnings("unchecked")
public final class RegisterModule$$ModuleAdapter extends ModuleAdapter<RegisterModule> {
  /**
   * The members/ prefix marks a key for injecting an existing object's fields rather than
   * providing an instance; here it names RegisterFragment, the module's injects target.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.auth.register.RegisterFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public RegisterModule$$ModuleAdapter() {
    super(RegisterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup bindings, RegisterModule module) {
    // Keys are matched as exact strings, so each must equal the fully qualified interface name
    // that injection sites request.
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.auth.register.IRegisterView", new ProvideRegisterViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.auth.register.IRegisterPresenter", new ProvideRegisterPresenterProvidesAdapter(module));
  }

  /**
   * A provides method binding to RegisterModule.provideRegisterView()
   */
  public static final class ProvideRegisterViewProvidesAdapter extends ProvidesBinding<IRegisterView> implements Provider<IRegisterView> {
    private final RegisterModule module;

    public ProvideRegisterViewProvidesAdapter(RegisterModule module) {
      // The true flag matches the @Singleton on provideRegisterView, so the graph keeps one view;
      // the last two strings name the module and method behind the binding.
      super("com.evnolor.million_cups.view.auth.register.IRegisterView", true, "com.evnolor.million_cups.view.auth.register.RegisterModule", "provideRegisterView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IRegisterView get() {
      return module.provideRegisterView();
    }
  }

  /**
   * A provides method binding to RegisterModule.provideRegisterPresenter(IRegisterView, IAuthService, Application)
   */
  public static final class ProvideRegisterPresenterProvidesAdapter extends ProvidesBinding<IRegisterPresenter> implements Provider<IRegisterPresenter> {
    private final RegisterModule module;
    private Binding<IRegisterView> registerView;
    private Binding<IAuthService> authService;
    private Binding<Application> app;

    public ProvideRegisterPresenterProvidesAdapter(RegisterModule module) {
      super("com.evnolor.million_cups.view.auth.register.IRegisterPresenter", true, "com.evnolor.million_cups.view.auth.register.RegisterModule", "provideRegisterPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The view request resolves to this module's own view binding. This module provides no
      // IAuthService or Application, so those two must be bound elsewhere in the graph.
      registerView = (Binding<IRegisterView>) linker.requestBinding("com.evnolor.million_cups.view.auth.register.IRegisterView", RegisterModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.evnolor.million_cups.data.service.auth.IAuthService", RegisterModule.class, getClass().getClassLoader());
      app = (Binding<Application>) linker.requestBinding("android.app.Application", RegisterModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(registerView);
      getBindings.add(authService);
      getBindings.add(app);
    }

    @Override public IRegisterPresenter get() {
      return module.provideRegisterPresenter(registerView.get(), authService.get(), app.get());
    }
  }
}
