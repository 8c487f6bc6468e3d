/*
 * Fills the networkUtil field of an already built CacheRequestInterceptor instead of constructing
 * one, taking the value from a provider each time injectMembers runs.
 */
package com.rendarex.data.interceptor;

import com.rendarex.data.util.NetworkUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheRequestInterceptor_MembersInjector implements MembersInjector<CacheRequestInterceptor> {
  private final Provider<NetworkUtil> networkUtilProvider;

  public CacheRequestInterceptor_MembersInjector(Provider<NetworkUtil> networkUtilProvider) {
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<CacheRequestInterceptor> create(
      Provider<NetworkUtil> networkUtilProvider) {
    return new CacheRequestInterceptor_MembersInjector(networkUtilProvider);
  }

  @Override
  public void injectMembers(CacheRequestInterceptor instance) {
    // Resolves a NetworkUtil on every call, so injecting twice may assign different objects if the
    // provider is unscoped.
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.data.interceptor.CacheRequestInterceptor.networkUtil")
  public static void injectNetworkUtil(CacheRequestInterceptor instance, NetworkUtil networkUtil) {
    // Writes the field directly, so networkUtil must stay visible to this package; the annotation
    // above records which field is set.
    instance.networkUtil = networkUtil;
  }
}
