/*
 * Fills the injectable fields of an OrdersActivity from three providers. The constructor and
 * create only keep the providers. injectMembers fetches one value from each provider per call.
 * Remote config and preferences are written through the common activity base's injector. The
 * view-model factory is then written through the static setter here. That setter is public and
 * static, so a caller that already holds a factory can assign it without an injector.
 */
package com.rendarex.sdk.activity.purchase;

import androidx.lifecycle.ViewModelProvider;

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
public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Yields the ViewModelProvider.Factory the activity later uses to obtain its view models;
   * nothing here checks what kind of factory it is.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrdersActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrdersActivity_MembersInjector(remoteConfigProvider, preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Base-class fields come first, so a throw in either base get leaves viewModelFactory unset.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.OrdersActivity.viewModelFactory")
  public static void injectViewModelFactory(OrdersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value without a null check; the field must be visible within the
    // package because this class assigns it directly.
    instance.viewModelFactory = viewModelFactory;
  }
}
