package com.evnolor.million_cups.push;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@literal @}{@code Provides} methods for {@link PushModule}: none.
 */
public final class PushModule$$ModuleAdapter extends ModuleAdapter<PushModule> {
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.push.PushTest", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PushModule$$ModuleAdapter() {
    super(PushModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
