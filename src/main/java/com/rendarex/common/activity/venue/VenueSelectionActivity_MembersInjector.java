/*
 * Injects a VenueSelectionActivity in two stages. First, the remoteConfig and preferences fields
 * it has as a CliveAppCompatActivity are set through that class's static injectors. Then its own
 * presenter field is set. Each injectMembers call pulls one value from each of the three
 * providers, in that order.
 */
package com.rendarex.common.activity.venue;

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
public final class VenueSelectionActivity_MembersInjector implements MembersInjector<VenueSelectionActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<VenueSelectionPresenter> presenterProvider;

  public VenueSelectionActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<VenueSelectionPresenter> presenterProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VenueSelectionActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<VenueSelectionPresenter> presenterProvider) {
    return new VenueSelectionActivity_MembersInjector(remoteConfigProvider, preferencesProvider, presenterProvider);
  }

  // The inherited fields come first and reuse CliveAppCompatActivity_MembersInjector's setters, so
  // this class never writes those fields itself.
  @Override
  public void injectMembers(VenueSelectionActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes presenter directly, so the field needs package visibility; the reference is stored with
  // no check.
  @InjectedFieldSignature("com.rendarex.common.activity.venue.VenueSelectionActivity.presenter")
  public static void injectPresenter(VenueSelectionActivity instance,
      VenueSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
