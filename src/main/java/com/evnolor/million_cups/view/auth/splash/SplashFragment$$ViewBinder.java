/*
 * Binds authContainer and hooks the sign-in and register buttons to their handlers on the
 * fragment; findRequiredView throws when an id is absent from the layout, using the quoted text to
 * name the member.
 */
package com.evnolor.million_cups.view.auth.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

/**
 * Wires the auth controls of the splash layout.
 */
public class SplashFragment$$ViewBinder<T extends com.evnolor.million_cups.view.auth.splash.SplashFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auth_container, "field 'authContainer'");
    target.authContainer = view;
    view = finder.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClick'");
    // The debouncing listener drops a click that follows another too closely, so a single tap
    // reaches the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSignInClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onRegisterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onRegisterClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; the listeners stay on the views.
    target.authContainer = null;
  }
}
