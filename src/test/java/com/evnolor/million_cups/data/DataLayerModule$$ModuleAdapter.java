/*
 * Registers DataLayerModule with Dagger's ModuleAdapter, naming DataLayerTest's members as its
 * only injection target, with no static injections, included modules or provider methods.
 */
package com.evnolor.million_cups.data;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@literal @}{@code Provides} methods for {@link DataLayerModule}: none.
 */
public final class DataLayerModule$$ModuleAdapter extends ModuleAdapter<DataLayerModule> {
  /**
   * The entry uses Dagger's members-injection key form for DataLayerTest, matching the module's
   * injects value.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.data.DataLayerTest", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DataLayerModule$$ModuleAdapter() {
    super(DataLayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
