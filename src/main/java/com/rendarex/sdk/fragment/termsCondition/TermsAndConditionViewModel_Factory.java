/*
 * Supplies TermsAndConditionViewModel instances. get() resolves the stored RemoteConfig provider
 * at call time and passes the value to newInstance, which runs the view model's constructor, so
 * each get() yields a separately constructed view model.
 */
package com.rendarex.sdk.fragment.termsCondition;

import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionViewModel_Factory implements Factory<TermsAndConditionViewModel> {
  /**
   * Stored as is when the factory is built; no RemoteConfig is requested until get() runs.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public TermsAndConditionViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TermsAndConditionViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static TermsAndConditionViewModel_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TermsAndConditionViewModel_Factory(remoteConfigProvider);
  }

  /**
   * Builds the view model directly from a RemoteConfig already in hand, skipping the provider.
   */
  public static TermsAndConditionViewModel newInstance(RemoteConfig remoteConfig) {
    return new TermsAndConditionViewModel(remoteConfig);
  }
}
