/*
 * Supplies the About screen's view and presenter on top of the application graph. The view given
 * to the constructor is returned as the singleton IAboutView, and the presenter is created around
 * it.
 */
package com.evnolor.million_cups.view.about;

import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = ApplicationModule.class,
    injects = AboutFragment.class)
public class AboutModule {
    private IAboutView aboutView;

    public AboutModule(final IAboutView aboutView) {
        this.aboutView = aboutView;
    }

    @Provides @Singleton
    public IAboutView provideAboutView() {
        return aboutView;
    }

    @Provides @Singleton
    public IAboutPresenter provideAboutPresenter(final IAboutView aboutView) {
        return new AboutPresenter(aboutView);
    }
}
