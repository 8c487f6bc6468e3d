/*
 * Injects a PhotoActivity's remoteConfig, preferences and photoPresenter from three providers. The
 * first two go through the shared setters in CliveAppCompatActivity_MembersInjector, and the
 * presenter goes through this class's own setter. A value is requested from each provider only
 * while injectMembers runs, one provider after another.
 */
package com.alriza.core.activity;

import com.alriza.core.fragment.photo.PhotoPresenter;
import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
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
public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  // Feeds a field that is written by CliveAppCompatActivity_MembersInjector, not by this class.
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  // Supplies the presenter; get() is called once per injectMembers call.
  private final Provider<PhotoPresenter> photoPresenterProvider;

  public PhotoActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PhotoPresenter> photoPresenterProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.photoPresenterProvider = photoPresenterProvider;
  }

  public static MembersInjector<PhotoActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<PhotoPresenter> photoPresenterProvider) {
    return new PhotoActivity_MembersInjector(remoteConfigProvider, preferencesProvider, photoPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoActivity instance) {
    // The shared fields are set first; an exception from a later provider leaves them set and
    // photoPresenter unset.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPhotoPresenter(instance, photoPresenterProvider.get());
  }

  // Public and static, so one field can be set alone with a ready presenter.
  @InjectedFieldSignature("com.alriza.core.activity.PhotoActivity.photoPresenter")
  public static void injectPhotoPresenter(PhotoActivity instance, PhotoPresenter photoPresenter) {
    instance.photoPresenter = photoPresenter;
  }
}
