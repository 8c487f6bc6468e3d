/*
 * Supplies PelveVikManager objects that need no dependencies, so get simply constructs a fresh
 * manager on each call.
 */
package com.rendarex.common.dynamicModules.colocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelveVikManager_Factory implements Factory<PelveVikManager> {
  @Override
  public PelveVikManager get() {
    return newInstance();
  }

  public static PelveVikManager_Factory create() {
    // Returns one shared factory, since the factory holds no state that could differ between
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static PelveVikManager newInstance() {
    return new PelveVikManager();
  }

  // The JVM initialises this holder on first access to INSTANCE, giving lazy, thread-safe creation
  // without locking.
  private static final class InstanceHolder {
    private static final PelveVikManager_Factory INSTANCE = new PelveVikManager_Factory();
  }
}
