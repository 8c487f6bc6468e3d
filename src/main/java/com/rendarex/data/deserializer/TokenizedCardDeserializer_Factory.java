/*
 * Creates TokenizedCardDeserializer objects in two steps: newInstance calls the no-argument
 * constructor, then get() sets appContext through the members injector using a Context from the
 * held provider.
 */
package com.rendarex.data.deserializer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenizedCardDeserializer_Factory implements Factory<TokenizedCardDeserializer> {
  private final Provider<Context> appContextProvider;

  public TokenizedCardDeserializer_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenizedCardDeserializer get() {
    TokenizedCardDeserializer instance = newInstance();
    // Until this line appContext is unset, so an instance from newInstance alone has no Context.
    TokenizedCardDeserializer_MembersInjector.injectAppContext(instance, appContextProvider.get());
    return instance;
  }

  public static TokenizedCardDeserializer_Factory create(Provider<Context> appContextProvider) {
    return new TokenizedCardDeserializer_Factory(appContextProvider);
  }

  // Returns an object without appContext; callers of this method must inject it themselves.
  public static TokenizedCardDeserializer newInstance() {
    return new TokenizedCardDeserializer();
  }
}
