/*
 * Sets the webLinkHelper field of a SmallButtonItem from a single provider stored at construction
 * and read only inside injectMembers.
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
public final class SmallButtonItem_MembersInjector implements MembersInjector<SmallButtonItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public SmallButtonItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<SmallButtonItem> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new SmallButtonItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Assigns SmallButtonItem.webLinkHelper directly, so that field must stay non-private in this
   * package. Any argument, null included, is stored as given.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.SmallButtonItem.webLinkHelper")
  public static void injectWebLinkHelper(SmallButtonItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Calls get on the provider once per invocation, so each small button gets whatever the provider
   * returns, shared or new.
   */
  @Override
  public void injectMembers(SmallButtonItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
