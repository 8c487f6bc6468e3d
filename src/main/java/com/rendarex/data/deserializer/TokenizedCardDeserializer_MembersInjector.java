/*
 * Fills in the appContext field of an existing TokenizedCardDeserializer: injectMembers takes a
 * Context from the held provider and passes it to the static injectAppContext, which assigns the
 * field directly, so the field must stay visible to this package.
 */
package com.rendarex.data.deserializer;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenizedCardDeserializer_MembersInjector implements MembersInjector<TokenizedCardDeserializer> {
  private final Provider<Context> appContextProvider;

  public TokenizedCardDeserializer_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<TokenizedCardDeserializer> create(
      Provider<Context> appContextProvider) {
    return new TokenizedCardDeserializer_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(TokenizedCardDeserializer instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.data.deserializer.TokenizedCardDeserializer.appContext")
  public static void injectAppContext(TokenizedCardDeserializer instance, Context appContext) {
    // Overwrites any earlier value; injecting twice leaves the last Context given.
    instance.appContext = appContext;
  }
}
