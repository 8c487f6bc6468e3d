/*
 * Sets the preferences and remoteConfig fields of a ReviewsFeatureImpl. injectMembers takes one
 * value from each stored provider and passes it to a static setter that writes the field.
 * DaggerReviewsComponent calls these setters directly with values from CommonComponent instead of
 * going through injectMembers.
 */
package com.garnora.reviews;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsFeatureImpl_MembersInjector implements MembersInjector<ReviewsFeatureImpl> {
  // A value is taken from each provider at every injectMembers call, not when the injector is
  // built.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ReviewsFeatureImpl_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ReviewsFeatureImpl> create(
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new ReviewsFeatureImpl_MembersInjector(preferencesProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ReviewsFeatureImpl instance) {
    // preferences is set before remoteConfig. A provider that throws leaves the field after it
    // unset.
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.garnora.reviews.ReviewsFeatureImpl.preferences")
  public static void injectPreferences(ReviewsFeatureImpl instance, Preferences preferences) {
    // Writes the field directly, so ReviewsFeatureImpl must not declare it private. A null
    // argument is stored as is.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.garnora.reviews.ReviewsFeatureImpl.remoteConfig")
  public static void injectRemoteConfig(ReviewsFeatureImpl instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
