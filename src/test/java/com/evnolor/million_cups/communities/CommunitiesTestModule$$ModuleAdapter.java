package com.evnolor.million_cups.communities;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@literal @}{@code Provides} methods for {@link CommunitiesTestModule}: none.
 */
public final class CommunitiesTestModule$$ModuleAdapter extends ModuleAdapter<CommunitiesTestModule> {
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.communities.CommunitiesTest", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CommunitiesTestModule$$ModuleAdapter() {
    super(CommunitiesTestModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
