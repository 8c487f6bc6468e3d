/*
 * Sets the single injectable field of a FullscreenHeroFragment, its WebLinkHelper, from a provider
 * held since construction. injectMembers reads the provider once and hands the value to the static
 * setter, which assigns it directly.
 */
package com.rendarex.sdk.activity.leopard;

import com.rendarex.common.helper.WebLinkHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FullscreenHeroFragment_MembersInjector implements MembersInjector<FullscreenHeroFragment> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public FullscreenHeroFragment_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<FullscreenHeroFragment> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new FullscreenHeroFragment_MembersInjector(webLinkHelperProvider);
  }

  @Override
  public void injectMembers(FullscreenHeroFragment instance) {
    // Only this one field is set. No base-class injector is called here, so any other fields the
    // fragment has are left as they are.
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.leopard.FullscreenHeroFragment.webLinkHelper")
  public static void injectWebLinkHelper(FullscreenHeroFragment instance,
      WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
