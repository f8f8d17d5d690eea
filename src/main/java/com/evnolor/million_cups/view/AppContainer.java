/*
 * Supplies the ViewGroup that holds an activity's layout; DEFAULT returns the activity's standard
 * content view, found by its platform id.
 */
package com.evnolor.million_cups.view;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public interface AppContainer {
  ViewGroup get(Activity activity);

  AppContainer DEFAULT = new AppContainer() {
    @Override
    public ViewGroup get(Activity activity) {
      return ButterKnife.findById(activity, android.R.id.content);
    }
  };
}
