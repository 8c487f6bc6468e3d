/*
 * Sets the dependency fields of an AxsActivity from three providers held since construction.
 * injectMembers reads each provider once per call and assigns the results in a fixed order. Remote
 * config and preferences go through the separate CliveAppCompatActivity_MembersInjector. The AXS
 * manager is set last, through this class's own static setter.
 */
package com.rendarex.sdk.activity.axs;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AxsActivity_MembersInjector implements MembersInjector<AxsActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AxsManagerInterface> axsManagerInterfaceProvider;

  public AxsActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AxsManagerInterface> axsManagerInterfaceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.axsManagerInterfaceProvider = axsManagerInterfaceProvider;
  }

  public static MembersInjector<AxsActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<AxsManagerInterface> axsManagerInterfaceProvider) {
    // create and the public constructor are interchangeable: both only keep the providers, and
    // nothing is resolved until injectMembers runs.
    return new AxsActivity_MembersInjector(remoteConfigProvider, preferencesProvider, axsManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(AxsActivity instance) {
    // Each get() happens at injection time, so whether this activity shares an instance with
    // others depends on the provider's binding, not on this class.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectAxsManagerInterface(instance, axsManagerInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.axs.AxsActivity.axsManagerInterface")
  public static void injectAxsManagerInterface(AxsActivity instance,
      AxsManagerInterface axsManagerInterface) {
    instance.axsManagerInterface = axsManagerInterface;
  }
}
