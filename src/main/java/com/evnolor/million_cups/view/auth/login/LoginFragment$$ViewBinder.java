/*
 * ButterKnife binder that looks up the toolbar, email and password views in a LoginFragment's
 * layout and stores them in its fields. It also routes sign-in button clicks to onSignInClick, and
 * unbind clears the three stored views.
 */
package com.evnolor.million_cups.view.auth.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

public class LoginFragment$$ViewBinder<T extends com.evnolor.million_cups.view.auth.login.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.field_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.field_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.field_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.field_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClick'");
    // The debouncing listener keeps rapid repeated taps from calling onSignInClick more than once
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSignInClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.etEmail = null;
    target.etPassword = null;
  }
}
