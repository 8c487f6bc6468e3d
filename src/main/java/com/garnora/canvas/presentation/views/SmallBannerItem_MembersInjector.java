/*
 * Sets the webLinkHelper field of a SmallBannerItem from a single provider stored at construction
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
public final class SmallBannerItem_MembersInjector implements MembersInjector<SmallBannerItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public SmallBannerItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<SmallBannerItem> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new SmallBannerItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Writes SmallBannerItem.webLinkHelper directly, so the field must remain non-private within
   * this package. The value passed is stored unchanged, null included.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.SmallBannerItem.webLinkHelper")
  public static void injectWebLinkHelper(SmallBannerItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * One provider get per call, so whether small banners share a WebLinkHelper depends only on how
   * the provider is bound.
   */
  @Override
  public void injectMembers(SmallBannerItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
