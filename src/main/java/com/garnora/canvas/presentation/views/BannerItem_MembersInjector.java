/*
 * Sets the webLinkHelper field of a BannerItem from one stored provider each time injectMembers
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
public final class BannerItem_MembersInjector implements MembersInjector<BannerItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public BannerItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<BannerItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new BannerItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Writes the field directly, so BannerItem.webLinkHelper must remain non-private within this
   * package. The value passed, null included, is stored unchanged.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.BannerItem.webLinkHelper")
  public static void injectWebLinkHelper(BannerItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Asks the provider for a fresh get on each call, so every injected item receives whatever the
   * provider hands out, shared or new.
   */
  @Override
  public void injectMembers(BannerItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
