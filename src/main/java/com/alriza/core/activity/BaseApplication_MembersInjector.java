/*
 * Fills the arubaManager and communicate fields of a BaseApplication from two providers.
 * injectMembers asks each provider for a value on every call, arubaManager first, and passes it to
 * a static setter. Those setters can also be called directly with objects that are already built.
 */
package com.alriza.core.activity;

import com.rendarex.common.dynamicModules.aruba.ArubaManager;
import com.rendarex.data.network.communicate.Communicate;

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
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  // Held unresolved; get() runs only inside injectMembers, not at construction.
  private final Provider<ArubaManager> arubaManagerProvider;

  private final Provider<Communicate> communicateProvider;

  public BaseApplication_MembersInjector(Provider<ArubaManager> arubaManagerProvider,
      Provider<Communicate> communicateProvider) {
    this.arubaManagerProvider = arubaManagerProvider;
    this.communicateProvider = communicateProvider;
  }

  // A static alternative to the constructor, taking the same providers.
  public static MembersInjector<BaseApplication> create(
      Provider<ArubaManager> arubaManagerProvider, Provider<Communicate> communicateProvider) {
    return new BaseApplication_MembersInjector(arubaManagerProvider, communicateProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectArubaManager(instance, arubaManagerProvider.get());
    injectCommunicate(instance, communicateProvider.get());
  }

  // The annotation names the target field. The setter writes that field directly, so it cannot be
  // private.
  @InjectedFieldSignature("com.alriza.core.activity.BaseApplication.arubaManager")
  public static void injectArubaManager(BaseApplication instance, ArubaManager arubaManager) {
    instance.arubaManager = arubaManager;
  }

  @InjectedFieldSignature("com.alriza.core.activity.BaseApplication.communicate")
  public static void injectCommunicate(BaseApplication instance, Communicate communicate) {
    // Overwrites any value already present; a second injection replaces it.
    instance.communicate = communicate;
  }
}
