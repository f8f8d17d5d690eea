/*
 * Supplies the register screen's view, which is the object passed in at construction, and a
 * RegisterPresenter built from that view, the auth service and the Application; the last two come
 * from the graph this module is added to.
 */
package com.evnolor.million_cups.view.auth.register;

import android.app.Application;

import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dependency provider for {@link RegisterFragment}
 */
@dagger.Module(injects = RegisterFragment.class,
        addsTo = ApplicationModule.class)
public class RegisterModule {
    private IRegisterView registerView;

    public RegisterModule(IRegisterView registerView) {
        this.registerView = registerView;
    }

    @Singleton
    @Provides
    public IRegisterView provideRegisterView() {
        // Returns the constructor's instance, so the presenter gets the same view object.
        return this.registerView;
    }

    @Singleton
    @Provides
    public IRegisterPresenter provideRegisterPresenter(IRegisterView registerView, IAuthService authService,
                                                       Application app) {
        return new RegisterPresenter(registerView, authService, app);
    }
}
