/*
 * Sets the webLinkHelper field of an InfoItem from one stored provider each time injectMembers
 * runs.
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
public final class InfoItem_MembersInjector implements MembersInjector<InfoItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public InfoItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<InfoItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new InfoItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Writes InfoItem.webLinkHelper directly, so the field must remain non-private in this package.
   * Any value, null included, is stored unchanged.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.InfoItem.webLinkHelper")
  public static void injectWebLinkHelper(InfoItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Calls get on the provider once per invocation, so each info item receives whatever the
   * provider returns at that time.
   */
  @Override
  public void injectMembers(InfoItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
