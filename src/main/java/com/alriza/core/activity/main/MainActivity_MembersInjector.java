/*
 * Sets the eight injected dependencies of a MainActivity. The constructor stores one provider for
 * each dependency. injectMembers then requests a value from each and writes it to the activity:
 * first remoteConfig and preferences through CliveAppCompatActivity_MembersInjector, then six
 * fields of MainActivity through the static setters below. Lookups happen in call order, so a
 * provider that throws stops injection part way, and the earlier fields stay set.
 */
package com.alriza.core.activity.main;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.dynamicModules.aruba.ArubaManager;
import com.rendarex.common.dynamicModules.reviews.ReviewsManager;
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager;
import com.rendarex.data.dynamicModules.venuenext.VenueNextManager;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // This provider and the next feed fields that are written through
  // CliveAppCompatActivity_MembersInjector, the same path the other activity injectors use.
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  // The other six providers each feed a field with a matching setter in this class.
  private final Provider<ArubaManager> arubaManagerProvider;

  private final Provider<VenueNextManager> venueNextManagerProvider;

  private final Provider<TMPresenceManager> tmPresenceManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  // Any Provider<MainPresenter> fits here; MainPresenter_Factory is a Factory, which extends
  // Provider.
  private final Provider<MainPresenter> presenterProvider;

  // Feeds the field named reviewManager; it is written last.
  private final Provider<ReviewsManager> reviewManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MainActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider, Provider<ArubaManager> arubaManagerProvider,
      Provider<VenueNextManager> venueNextManagerProvider,
      Provider<TMPresenceManager> tmPresenceManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<MainPresenter> presenterProvider, Provider<ReviewsManager> reviewManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.arubaManagerProvider = arubaManagerProvider;
    this.venueNextManagerProvider = venueNextManagerProvider;
    this.tmPresenceManagerProvider = tmPresenceManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.presenterProvider = presenterProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  // A static alternative to the constructor with the same eight providers.
  public static MembersInjector<MainActivity> create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider, Provider<ArubaManager> arubaManagerProvider,
      Provider<VenueNextManager> venueNextManagerProvider,
      Provider<TMPresenceManager> tmPresenceManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<MainPresenter> presenterProvider, Provider<ReviewsManager> reviewManagerProvider) {
    return new MainActivity_MembersInjector(remoteConfigProvider, preferencesProvider, arubaManagerProvider, venueNextManagerProvider, tmPresenceManagerProvider, defaultPaymentManagerProvider, presenterProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() happens just before its write, so the providers are resolved in this order on
    // every call.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectArubaManager(instance, arubaManagerProvider.get());
    injectVenueNextManager(instance, venueNextManagerProvider.get());
    injectTmPresenceManager(instance, tmPresenceManagerProvider.get());
    injectDefaultPaymentManager(instance, defaultPaymentManagerProvider.get());
    // The presenter is fetched after every manager. A provider that builds a new presenter per
    // get() gives this activity its own instance.
    injectPresenter(instance, presenterProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  // Each setter is public and static. Code that already holds the object can set one field without
  // providers, and the setter replaces any value already there.
  @InjectedFieldSignature("com.alriza.core.activity.main.MainActivity.arubaManager")
  public static void injectArubaManager(MainActivity instance, ArubaManager arubaManager) {
    instance.arubaManager = arubaManager;
  }

  @InjectedFieldSignature("com.alriza.core.activity.main.MainActivity.venueNextManager")
  public static void injectVenueNextManager(MainActivity instance,
      VenueNextManager venueNextManager) {
    instance.venueNextManager = venueNextManager;
  }

  @InjectedFieldSignature("com.alriza.core.activity.main.MainActivity.tmPresenceManager")
  public static void injectTmPresenceManager(MainActivity instance,
      TMPresenceManager tmPresenceManager) {
    // The field name differs in case from its type name; the annotation keeps the exact field
    // name.
    instance.tmPresenceManager = tmPresenceManager;
  }

  @InjectedFieldSignature("com.alriza.core.activity.main.MainActivity.defaultPaymentManager")
  public static void injectDefaultPaymentManager(MainActivity instance,
      DefaultPaymentManager defaultPaymentManager) {
    instance.defaultPaymentManager = defaultPaymentManager;
  }

  @InjectedFieldSignature("com.alriza.core.activity.main.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.alriza.core.activity.main.MainActivity.reviewManager")
  public static void injectReviewManager(MainActivity instance, ReviewsManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
