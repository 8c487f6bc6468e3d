/*
 * Populates a LiveWallDetailActivity's injected fields from three providers. injectMembers sets
 * remoteConfig and preferences through the setters of CliveAppCompatActivity_MembersInjector, then
 * sets photoInteractor through its own setter, in that order. Each call asks every provider again,
 * so an activity injected twice holds whatever the providers return the second time.
 */
package com.alriza.core.activity;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.photo.PhotoInteractor;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveWallDetailActivity_MembersInjector implements MembersInjector<LiveWallDetailActivity> {
  // Feeds a field that is set through CliveAppCompatActivity_MembersInjector rather than a setter
  // in this class.
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  // The only dependency whose setter lives in this class.
  private final Provider<PhotoInteractor> photoInteractorProvider;

  public LiveWallDetailActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PhotoInteractor> photoInteractorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.photoInteractorProvider = photoInteractorProvider;
  }

  public static MembersInjector<LiveWallDetailActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<PhotoInteractor> photoInteractorProvider) {
    return new LiveWallDetailActivity_MembersInjector(remoteConfigProvider, preferencesProvider, photoInteractorProvider);
  }

  @Override
  public void injectMembers(LiveWallDetailActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Runs last; if an earlier provider throws, this field stays unset.
    injectPhotoInteractor(instance, photoInteractorProvider.get());
  }

  // Static, so callers can set the field without building an injector; it writes the field
  // directly.
  @InjectedFieldSignature("com.alriza.core.activity.LiveWallDetailActivity.photoInteractor")
  public static void injectPhotoInteractor(LiveWallDetailActivity instance,
      PhotoInteractor photoInteractor) {
    instance.photoInteractor = photoInteractor;
  }
}
