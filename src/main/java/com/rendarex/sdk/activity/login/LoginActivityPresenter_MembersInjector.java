/*
 * Sets the appCode String field on a LoginActivityPresenter that already exists. injectMembers
 * reads the provider once per call and delegates to the static injectAppCode. The presenter
 * factory also calls that method after it runs the constructor.
 */
package com.rendarex.sdk.activity.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivityPresenter_MembersInjector implements MembersInjector<LoginActivityPresenter> {
  private final Provider<String> appCodeProvider;

  public LoginActivityPresenter_MembersInjector(Provider<String> appCodeProvider) {
    this.appCodeProvider = appCodeProvider;
  }

  public static MembersInjector<LoginActivityPresenter> create(Provider<String> appCodeProvider) {
    return new LoginActivityPresenter_MembersInjector(appCodeProvider);
  }

  @Override
  public void injectMembers(LoginActivityPresenter instance) {
    injectAppCode(instance, appCodeProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.login.LoginActivityPresenter.appCode")
  public static void injectAppCode(LoginActivityPresenter instance, String appCode) {
    // No check is made here, so a null app code is stored as given and replaces any earlier value.
    instance.appCode = appCode;
  }
}
