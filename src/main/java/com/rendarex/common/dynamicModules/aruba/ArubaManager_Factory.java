/*
 * Builds ArubaManager objects from a Context: get asks the stored provider for a Context on each
 * call and passes it to newInstance, so each get call constructs a new manager.
 */
package com.rendarex.common.dynamicModules.aruba;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArubaManager_Factory implements Factory<ArubaManager> {
  private final Provider<Context> contextProvider;

  public ArubaManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArubaManager get() {
    // The Context is fetched when get runs, not when the factory is built, so the provider decides
    // which Context each manager receives.
    return newInstance(contextProvider.get());
  }

  public static ArubaManager_Factory create(Provider<Context> contextProvider) {
    return new ArubaManager_Factory(contextProvider);
  }

  public static ArubaManager newInstance(Context context) {
    return new ArubaManager(context);
  }
}
