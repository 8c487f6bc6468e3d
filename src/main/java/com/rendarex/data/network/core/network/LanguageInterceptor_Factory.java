/*
 * Supplies LanguageInterceptor objects, which need no inputs, so the factory has no fields and one
 * instance of it can serve every caller.
 */
package com.rendarex.data.network.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
  // The JVM creates the holder's instance on the first create call, and class initialization makes
  // that step thread-safe.
  private static final class InstanceHolder {
    private static final LanguageInterceptor_Factory INSTANCE = new LanguageInterceptor_Factory();
  }

  @Override
  public LanguageInterceptor get() {
    // The factory is shared, but each get still builds a new interceptor.
    return newInstance();
  }

  public static LanguageInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageInterceptor newInstance() {
    return new LanguageInterceptor();
  }
}
