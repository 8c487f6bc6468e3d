/*
 * Fills the injectable fields of a TicketActivity for Dagger. On each injectMembers call it takes
 * one value from each of four providers. Remote config and preferences go to the
 * CliveAppCompatActivity base injector, then the two static helpers write a FirebaseManager and a
 * ReviewsManager straight into the activity's fields. create() and the constructor only store the
 * providers. Nothing is fetched until injectMembers runs, so the fields stay unset before then.
 */
package com.rendarex.sdk.activity.tickets;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.dynamicModules.reviews.ReviewsManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketActivity_MembersInjector implements MembersInjector<TicketActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ReviewsManager> reviewsManagerProvider;

  public TicketActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ReviewsManager> reviewsManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.reviewsManagerProvider = reviewsManagerProvider;
  }

  public static MembersInjector<TicketActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ReviewsManager> reviewsManagerProvider) {
    return new TicketActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider, reviewsManagerProvider);
  }

  @Override
  public void injectMembers(TicketActivity instance) {
    // The order is fixed: the two base-class fields come first, then the ticket-specific ones.
    // Each provider's get() runs exactly once per call.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectReviewsManager(instance, reviewsManagerProvider.get());
  }

  // The helper is public and static so other code can set this field without going through the
  // providers, as this class does with the base injector's helpers. The value is assigned
  // unchecked, null included.
  @InjectedFieldSignature("com.rendarex.sdk.activity.tickets.TicketActivity.firebaseManager")
  public static void injectFirebaseManager(TicketActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.tickets.TicketActivity.reviewsManager")
  public static void injectReviewsManager(TicketActivity instance,
      ReviewsManager reviewsManager) {
    instance.reviewsManager = reviewsManager;
  }
}
