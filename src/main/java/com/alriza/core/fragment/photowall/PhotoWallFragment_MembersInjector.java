/*
 * Dagger members injector for PhotoWallFragment. It keeps one provider per injected value, and
 * injectMembers asks each provider for a value and writes it into the given fragment. The
 * analytics, preferences and remote config values are set through the static helpers of
 * CliveFragment_MembersInjector. The presenter is set through this class's own injectPresenter,
 * last of the four. create builds the same injector as the constructor from the four providers.
 */
package com.alriza.core.fragment.photowall;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoWallFragment_MembersInjector implements MembersInjector<PhotoWallFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<PhotoWallPresenter> presenterProvider;

  public PhotoWallFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<PhotoWallPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoWallFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<PhotoWallPresenter> presenterProvider) {
    return new PhotoWallFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhotoWallFragment instance) {
    // get is called on every injection, so whether a fragment receives a shared or a fresh
    // instance depends on how each provider was bound.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Records which field this method writes, as the fully qualified field name.
  @InjectedFieldSignature("com.alriza.core.fragment.photowall.PhotoWallFragment.presenter")
  public static void injectPresenter(PhotoWallFragment instance, PhotoWallPresenter presenter) {
    // The field is written directly, so presenter must be visible to this class from its package,
    // not private.
    instance.presenter = presenter;
  }
}
