/*
 * Fills the injectable fields of an already constructed OrderDetailsActivity from five providers
 * held by this injector. The providers are stored when the injector is built. On each
 * injectMembers call, one value is pulled from every provider. The remote config and preferences
 * are written through the CliveAppCompatActivity injector's static helpers, and the Firebase
 * manager, presenter and web link helper through this class's own static setters.
 */
package com.rendarex.sdk.activity.purchase.fbOrder;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<OrderDetailsPresenter> presenterProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  /**
   * Only stores the providers; none is called, so no dependency is resolved until injectMembers
   * runs.
   */
  public OrderDetailsActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.presenterProvider = presenterProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  /**
   * Static shortcut to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OrderDetailsActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new OrderDetailsActivity_MembersInjector(
        remoteConfigProvider, preferencesProvider, firebaseManagerProvider, presenterProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // Fields declared for the base activity type are written before the activity's own fields, so
    // all five are set when injectMembers returns.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Provider.get() is called on every injectMembers call; whether the same object comes back
    // each time depends on how the provider is bound.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package; making it
   * private would break this setter.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity.firebaseManager")
  public static void injectFirebaseManager(OrderDetailsActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity.presenter")
  public static void injectPresenter(OrderDetailsActivity instance,
      OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity.webLinkHelper")
  public static void injectWebLinkHelper(OrderDetailsActivity instance,
      WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
