/*
 * Dependency-free Dagger factory in which every get() or newInstance() call constructs a fresh
 * VenueNextManager.
 */
package com.rendarex.data.dynamicModules.venuenext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VenueNextManager_Factory implements Factory<VenueNextManager> {
  @Override
  public VenueNextManager get() {
    return newInstance();
  }

  public static VenueNextManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VenueNextManager newInstance() {
    return new VenueNextManager();
  }

  /**
   * Class initialization runs once, so create() always returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final VenueNextManager_Factory INSTANCE = new VenueNextManager_Factory();
  }
}
