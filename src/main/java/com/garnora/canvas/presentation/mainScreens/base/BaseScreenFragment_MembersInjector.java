/*
 * Fills the injectable fields of an existing BaseScreenFragment. injectMembers resolves five
 * providers and writes three fields through CliveFragment_MembersInjector. It then writes the
 * fragment's viewModelFactory and firebaseManager fields through the static inject methods below.
 * This class writes nothing until injectMembers is called, so these fields hold their injected
 * values only after that call.
 */
package com.garnora.canvas.presentation.mainScreens.base;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseScreenFragment_MembersInjector implements MembersInjector<BaseScreenFragment> {
  // The first three providers feed fields written by CliveFragment_MembersInjector; the last two
  // feed fields written by this class's own static methods.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public BaseScreenFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<BaseScreenFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new BaseScreenFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, viewModelFactoryProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(BaseScreenFragment instance) {
    // The fields written through CliveFragment_MembersInjector come first and the fragment's own
    // two fields after. Each provider is read once per injectMembers call, so injecting the same
    // fragment twice replaces all five values.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must stay accessible from this package. The
  // annotation records which field this method targets.
  @InjectedFieldSignature("com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Uses the same direct field write as injectViewModelFactory; it can be called alone to set this
  // one field without touching the other four.
  @InjectedFieldSignature("com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment.firebaseManager")
  public static void injectFirebaseManager(BaseScreenFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
