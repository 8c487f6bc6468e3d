/*
 * Dagger factory for TMPresenceManager, which takes no dependencies, so get() builds a new manager
 * on each call.
 */
package com.rendarex.data.dynamicModules.tmpresence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TMPresenceManager_Factory implements Factory<TMPresenceManager> {
  @Override
  public TMPresenceManager get() {
    return newInstance();
  }

  public static TMPresenceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TMPresenceManager newInstance() {
    return new TMPresenceManager();
  }

  /**
   * Creates the one shared factory instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TMPresenceManager_Factory INSTANCE = new TMPresenceManager_Factory();
  }
}
