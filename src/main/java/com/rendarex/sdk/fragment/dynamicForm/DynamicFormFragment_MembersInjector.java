/*
 * Supplies a DynamicFormFragment with its five dependencies through Dagger. The constructor, or
 * create, stores one provider per dependency. Each injectMembers call then pulls a value from
 * every provider and writes it into the fragment. Analytics, preferences and remote config go
 * through the CliveFragment injector's static setters. firebaseManager and dynamicFormInteractor
 * go through this class's own static methods, which assign the fields directly.
 */
package com.rendarex.sdk.fragment.dynamicForm;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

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
public final class DynamicFormFragment_MembersInjector implements MembersInjector<DynamicFormFragment> {
  // The first three providers serve fields set through CliveFragment; the last two serve fields
  // declared on the fragment itself.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<DynamicFormInteractor> dynamicFormInteractorProvider;

  public DynamicFormFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DynamicFormInteractor> dynamicFormInteractorProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.dynamicFormInteractorProvider = dynamicFormInteractorProvider;
  }

  // Static factory equivalent to the constructor, returning the injector through the
  // MembersInjector interface.
  public static MembersInjector<DynamicFormFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DynamicFormInteractor> dynamicFormInteractorProvider) {
    return new DynamicFormFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, dynamicFormInteractorProvider);
  }

  @Override
  public void injectMembers(DynamicFormFragment instance) {
    // The CliveFragment setters run before the fragment's own ones, in keeping with Dagger
    // injecting supertype members first.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Each provider's get() is called once per injection, so a scoped binding yields a shared
    // instance and an unscoped one a new object each time.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectDynamicFormInteractor(instance, dynamicFormInteractorProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment.firebaseManager")
  public static void injectFirebaseManager(DynamicFormFragment instance,
      FirebaseManager firebaseManager) {
    // The field is written directly, so it has to stay non-private and reachable from this
    // package; the annotation above records its fully qualified name.
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment.dynamicFormInteractor")
  public static void injectDynamicFormInteractor(DynamicFormFragment instance,
      DynamicFormInteractor dynamicFormInteractor) {
    // Can be called alone to replace just the interactor, leaving the other injected fields
    // untouched.
    instance.dynamicFormInteractor = dynamicFormInteractor;
  }
}
