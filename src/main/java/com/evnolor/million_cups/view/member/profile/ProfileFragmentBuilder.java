/*
 * Packs userId and userName into the argument Bundle that ProfileFragment is created with, and
 * reads them back into the fragment's fields. A builder instance can create a new fragment or
 * attach its arguments to a fragment passed in.
 */
package com.evnolor.million_cups.view.member.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ProfileFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ProfileFragmentBuilder(int userId, @NonNull String userName) {
    mArguments.putInt("userId", userId);
    mArguments.putString("userName", userName);
  }

  @NonNull
  public static ProfileFragment newProfileFragment(int userId, @NonNull String userName) {
    return new ProfileFragmentBuilder(userId, userName).build();
  }

  /**
   * Copies the arguments into the fragment's fields. It throws IllegalStateException if the Bundle
   * is absent or lacks either key. userName is checked and set before userId, so a Bundle missing
   * both keys reports userName.
   */
  public static final void injectArguments(@NonNull ProfileFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("userName")) {
      throw new IllegalStateException("required argument userName is not set");
    }
    fragment.userName = args.getString("userName");
    if (!args.containsKey("userId")) {
      throw new IllegalStateException("required argument userId is not set");
    }
    fragment.userId = args.getInt("userId");
  }

  @NonNull
  public ProfileFragment build() {
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ProfileFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
