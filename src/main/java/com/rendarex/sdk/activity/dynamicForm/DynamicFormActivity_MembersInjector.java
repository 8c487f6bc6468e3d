/*
 * Fills four dependency fields of a DynamicFormActivity from four providers kept since
 * construction. injectMembers resolves them in order: remote config and preferences via
 * CliveAppCompatActivity_MembersInjector, then the Firebase manager, then the dynamic form
 * interactor. The last two go through this class's static setters. Each setter is a plain field
 * assignment, so the class holds no state beyond the providers and can inject any number of
 * activities.
 */
package com.rendarex.sdk.activity.dynamicForm;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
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
public final class DynamicFormActivity_MembersInjector implements MembersInjector<DynamicFormActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<DynamicFormInteractor> dynamicFormInteractorProvider;

  public DynamicFormActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DynamicFormInteractor> dynamicFormInteractorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.dynamicFormInteractorProvider = dynamicFormInteractorProvider;
  }

  public static MembersInjector<DynamicFormActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DynamicFormInteractor> dynamicFormInteractorProvider) {
    // Providers are passed to the constructor by position; because all four have distinct types, a
    // mistaken order does not compile.
    return new DynamicFormActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider, dynamicFormInteractorProvider);
  }

  @Override
  public void injectMembers(DynamicFormActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The activity's own two fields are set after the two base-injector fields. If any provider's
    // get() throws, injection stops there and the later fields stay unset.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectDynamicFormInteractor(instance, dynamicFormInteractorProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity.firebaseManager")
  public static void injectFirebaseManager(DynamicFormActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Can also be called on its own to set only the interactor, leaving the other three fields
   * untouched.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity.dynamicFormInteractor")
  public static void injectDynamicFormInteractor(DynamicFormActivity instance,
      DynamicFormInteractor dynamicFormInteractor) {
    instance.dynamicFormInteractor = dynamicFormInteractor;
  }
}
