/*
 * Sets the viewModelFactory field of a SplashScreenActivity. injectMembers reads the single
 * provider on each call and passes the value to the static injectViewModelFactory, which code
 * holding a factory can also call directly.
 */
package com.alriza.core.activity.splashScreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A new value is read from the provider on every injection, and any earlier value in the field
    // is overwritten.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.alriza.core.activity.splashScreen.SplashScreenActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashScreenActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment, so SplashScreenActivity.viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
