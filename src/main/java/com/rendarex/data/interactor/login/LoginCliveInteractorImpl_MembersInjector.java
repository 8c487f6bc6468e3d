/*
 * Sets the API client on an existing LoginCliveInteractorImpl by writing its field, not through
 * its constructor. injectMembers takes one RendaRexApiServiceV3 from the stored provider and hands
 * it to the static setter, which assigns the field directly.
 */
package com.rendarex.data.interactor.login;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the rendaRexApiServiceV3 field of a LoginCliveInteractorImpl that already exists. Until
 * injectMembers runs on an instance, that field stays unset.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginCliveInteractorImpl_MembersInjector implements MembersInjector<LoginCliveInteractorImpl> {
  // Queried once per injectMembers call, so injecting the same object twice fetches a value again
  // and overwrites the field.
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public LoginCliveInteractorImpl_MembersInjector(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  public static MembersInjector<LoginCliveInteractorImpl> create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new LoginCliveInteractorImpl_MembersInjector(rendaRexApiServiceV3Provider);
  }

  @Override
  public void injectMembers(LoginCliveInteractorImpl instance) {
    injectRendaRexApiServiceV3(instance, rendaRexApiServiceV3Provider.get());
  }

  // Names the exact field this setter fills. The field must stay reachable from this package
  // because the assignment below writes it directly.
  @InjectedFieldSignature("com.rendarex.data.interactor.login.LoginCliveInteractorImpl.rendaRexApiServiceV3")
  public static void injectRendaRexApiServiceV3(LoginCliveInteractorImpl instance,
      RendaRexApiServiceV3 rendaRexApiServiceV3) {
    // There is no null check, so whatever value is passed, including null, replaces the current
    // field value.
    instance.rendaRexApiServiceV3 = rendaRexApiServiceV3;
  }
}
