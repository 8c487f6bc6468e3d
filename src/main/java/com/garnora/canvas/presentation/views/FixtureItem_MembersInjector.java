/*
 * Sets the webLinkHelper field of a FixtureItem from a single stored provider whenever
 * injectMembers is called.
 */
package com.garnora.canvas.presentation.views;

import com.rendarex.common.helper.WebLinkHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FixtureItem_MembersInjector implements MembersInjector<FixtureItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public FixtureItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<FixtureItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new FixtureItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Writes FixtureItem.webLinkHelper directly, so that field must remain non-private in this
   * package. The argument is stored unchanged, null included.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.FixtureItem.webLinkHelper")
  public static void injectWebLinkHelper(FixtureItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Calls the provider once per invocation. Each fixture item gets whatever instance the provider
   * returns, shared or new.
   */
  @Override
  public void injectMembers(FixtureItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
