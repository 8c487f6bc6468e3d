/*
 * Sets the webLinkHelper field of a HeroItem from one stored provider each time injectMembers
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
public final class HeroItem_MembersInjector implements MembersInjector<HeroItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public HeroItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<HeroItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new HeroItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Assigns HeroItem.webLinkHelper directly, so the field must stay non-private in this package.
   * The value passed is stored as given, even null.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.HeroItem.webLinkHelper")
  public static void injectWebLinkHelper(HeroItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * One provider get per call, so whether hero items share a helper depends only on the provider's
   * binding.
   */
  @Override
  public void injectMembers(HeroItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
