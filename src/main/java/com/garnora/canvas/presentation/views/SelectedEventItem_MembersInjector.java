/*
 * Fills three fields of a SelectedEventItem. firebaseManager and preferences receive instances
 * fetched at once, while eventInteractor receives a Lazy wrapper, so no EventInteractor is
 * obtained during injection. All three providers are stored by the constructor or create and are
 * read only inside injectMembers.
 */
package com.garnora.canvas.presentation.views;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectedEventItem_MembersInjector implements MembersInjector<SelectedEventItem> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<EventInteractor> eventInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectedEventItem_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<EventInteractor> eventInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.eventInteractorProvider = eventInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectedEventItem> create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<EventInteractor> eventInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectedEventItem_MembersInjector(firebaseManagerProvider, eventInteractorProvider, preferencesProvider);
  }

  /**
   * The field holds a Dagger Lazy rather than an EventInteractor, so SelectedEventItem must call
   * get on it to reach the interactor.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.SelectedEventItem.eventInteractor")
  public static void injectEventInteractor(SelectedEventItem instance,
      Lazy<EventInteractor> eventInteractor) {
    instance.eventInteractor = eventInteractor;
  }

  @InjectedFieldSignature("com.garnora.canvas.presentation.views.SelectedEventItem.firebaseManager")
  public static void injectFirebaseManager(SelectedEventItem instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.garnora.canvas.presentation.views.SelectedEventItem.preferences")
  public static void injectPreferences(SelectedEventItem instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The order is firebaseManager, then the Lazy eventInteractor, then preferences. Only two
   * provider get calls happen here.
   */
  @Override
  public void injectMembers(SelectedEventItem instance) {
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    // DoubleCheck.lazy makes the first Lazy.get fetch one EventInteractor and return that same
    // instance on later calls, with locking against concurrent first calls. Each injectMembers
    // call builds a new wrapper, so separate items do not share the cached value.
    injectEventInteractor(instance, DoubleCheck.lazy(eventInteractorProvider));
    injectPreferences(instance, preferencesProvider.get());
  }
}
