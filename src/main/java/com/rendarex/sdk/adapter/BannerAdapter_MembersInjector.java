/*
 * Sets the WebLinkHelper dependency on a BannerAdapter. create wraps a provider, and injectMembers
 * asks that provider for a value on every call and hands it to injectLinksAdapter, which writes
 * the linksAdapter field directly.
 */
package com.rendarex.sdk.adapter;

import com.rendarex.common.helper.WebLinkHelper;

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
public final class BannerAdapter_MembersInjector implements MembersInjector<BannerAdapter> {
  private final Provider<WebLinkHelper> linksAdapterProvider;

  public BannerAdapter_MembersInjector(Provider<WebLinkHelper> linksAdapterProvider) {
    this.linksAdapterProvider = linksAdapterProvider;
  }

  public static MembersInjector<BannerAdapter> create(
      Provider<WebLinkHelper> linksAdapterProvider) {
    return new BannerAdapter_MembersInjector(linksAdapterProvider);
  }

  @Override
  public void injectMembers(BannerAdapter instance) {
    injectLinksAdapter(instance, linksAdapterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.adapter.BannerAdapter.linksAdapter")
  public static void injectLinksAdapter(BannerAdapter instance, WebLinkHelper linksAdapter) {
    // Direct assignment needs linksAdapter to be non-private and visible within this package, and
    // any earlier value is overwritten.
    instance.linksAdapter = linksAdapter;
  }
}
