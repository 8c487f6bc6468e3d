/*
 * Supplies an optional VGSFeature with no dependencies. get() and provideVgsFeature both forward
 * to EventModule, and a null result is passed through because the binding is marked nullable.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.manager.payment.vgs.VGSFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideVgsFeatureFactory implements Factory<VGSFeature> {
  @Override
  @Nullable
  public VGSFeature get() {
    return provideVgsFeature();
  }

  public static EventModule_ProvideVgsFeatureFactory create() {
    // Every call returns the one shared instance, which is created when InstanceHolder is first
    // loaded; this works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static VGSFeature provideVgsFeature() {
    return EventModule.provideVgsFeature();
  }

  private static final class InstanceHolder {
    private static final EventModule_ProvideVgsFeatureFactory INSTANCE = new EventModule_ProvideVgsFeatureFactory();
  }
}
