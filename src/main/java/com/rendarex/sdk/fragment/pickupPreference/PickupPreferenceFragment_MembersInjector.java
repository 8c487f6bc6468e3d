/*
 * Fills three fields of an existing PickupPreferenceFragment: the preferences helper, the
 * presenter and the Firebase manager. The fragment is created elsewhere, so these values never
 * pass through its constructor. Instead, injectMembers is called on the finished object, takes one
 * value from each provider and passes it to a static inject method that writes the matching field.
 * The static methods can also be called one at a time with explicit values, which sets a single
 * field without any provider.
 */
package com.rendarex.sdk.fragment.pickupPreference;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PickupPreferenceFragment_MembersInjector implements MembersInjector<PickupPreferenceFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PickupPreferencePresenter> pickupPreferencePresenterProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public PickupPreferenceFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<PickupPreferencePresenter> pickupPreferencePresenterProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.pickupPreferencePresenterProvider = pickupPreferencePresenterProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<PickupPreferenceFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<PickupPreferencePresenter> pickupPreferencePresenterProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new PickupPreferenceFragment_MembersInjector(preferencesProvider, pickupPreferencePresenterProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(PickupPreferenceFragment instance) {
    // Fields are filled in a fixed order: preferences, presenter, then Firebase manager. Each
    // provider is asked once per injectMembers call.
    injectPreferences(instance, preferencesProvider.get());
    injectPickupPreferencePresenter(instance, pickupPreferencePresenterProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment.preferences")
  public static void injectPreferences(PickupPreferenceFragment instance, Preferences preferences) {
    // This writes the field directly, so the fragment's field must stay reachable from this
    // package; making it private would stop this line from compiling.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment.pickupPreferencePresenter")
  public static void injectPickupPreferencePresenter(PickupPreferenceFragment instance,
      PickupPreferencePresenter pickupPreferencePresenter) {
    instance.pickupPreferencePresenter = pickupPreferencePresenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment.firebaseManager")
  public static void injectFirebaseManager(PickupPreferenceFragment instance,
      FirebaseManager firebaseManager) {
    // Same direct write as the other inject methods. The annotation above names the exact field,
    // and it must stay in step with the field's real name.
    instance.firebaseManager = firebaseManager;
  }
}
