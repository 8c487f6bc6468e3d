/*
 * Fills an EventDetailPresenter with five dependencies for Dagger. Unlike the fragment injectors
 * in this package, it does not use the CliveFragment injector. Every field, firebaseAnalytics and
 * preferences included, is set by one of this class's own static setters. injectMembers fetches
 * each provider's value once per call and assigns the fields in constructor order. No remote
 * config provider is held, so the presenter gets none from this injector.
 */
package com.rendarex.sdk.fragment.eventDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;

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
public final class EventDetailPresenter_MembersInjector implements MembersInjector<EventDetailPresenter> {
  // Providers stay unresolved here; values are fetched only inside injectMembers, so building the
  // injector creates no dependency.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<DisplayInteractor> displayInteractorProvider;

  private final Provider<EventInteractor> eventInteractorProvider;

  public EventDetailPresenter_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.displayInteractorProvider = displayInteractorProvider;
    this.eventInteractorProvider = eventInteractorProvider;
  }

  // Static factory matching the constructor, returning the injector through the MembersInjector
  // interface.
  public static MembersInjector<EventDetailPresenter> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    return new EventDetailPresenter_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, firebaseManagerProvider, displayInteractorProvider, eventInteractorProvider);
  }

  @Override
  public void injectMembers(EventDetailPresenter instance) {
    // Each setter writes a single field and none reads another, so the setters do not depend on
    // one another; the calls follow the constructor's parameter order.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectDisplayInteractor(instance, displayInteractorProvider.get());
    injectEventInteractor(instance, eventInteractorProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter.firebaseAnalytics")
  public static void injectFirebaseAnalytics(EventDetailPresenter instance,
      FirebaseAnalytics firebaseAnalytics) {
    // firebaseAnalytics is assigned on the presenter directly rather than through CliveFragment's
    // injector, so the field must be non-private in this package.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter.preferences")
  public static void injectPreferences(EventDetailPresenter instance, Preferences preferences) {
    // Direct write with no check, so a null from the provider ends up in the field.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter.firebaseManager")
  public static void injectFirebaseManager(EventDetailPresenter instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter.displayInteractor")
  public static void injectDisplayInteractor(EventDetailPresenter instance,
      DisplayInteractor displayInteractor) {
    // Callable alone to swap just the display interactor, with the other fields left as they were.
    instance.displayInteractor = displayInteractor;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter.eventInteractor")
  public static void injectEventInteractor(EventDetailPresenter instance,
      EventInteractor eventInteractor) {
    // Last field written; after this call all five presenter fields hold the values fetched in
    // this injection.
    instance.eventInteractor = eventInteractor;
  }
}
