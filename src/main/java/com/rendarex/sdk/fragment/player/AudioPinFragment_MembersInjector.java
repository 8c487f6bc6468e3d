/*
 * Fills the injected fields of an AudioPinFragment after the fragment has been created. Three of
 * them (analytics, preferences and remote config) are written through the static methods of
 * CliveFragment_MembersInjector. Only the presenter is written by this class. injectMembers draws
 * one value from each of the four providers and writes them in that order.
 */
package com.rendarex.sdk.fragment.player;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioPinFragment_MembersInjector implements MembersInjector<AudioPinFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AudioPinPresenter> presenterProvider;

  public AudioPinFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AudioPinPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioPinFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<AudioPinPresenter> presenterProvider) {
    return new AudioPinFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AudioPinFragment instance) {
    // Fields handled by CliveFragment_MembersInjector are written first, through its static
    // methods, so this class never assigns them itself and their field rules live there.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // The presenter is set last, after the fields shared with CliveFragment_MembersInjector. Its
    // provider is asked once per injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.player.AudioPinFragment.presenter")
  public static void injectPresenter(AudioPinFragment instance, AudioPinPresenter presenter) {
    // This writes directly into the fragment's presenter field, so that field must stay visible to
    // this package for this line to compile.
    instance.presenter = presenter;
  }
}
