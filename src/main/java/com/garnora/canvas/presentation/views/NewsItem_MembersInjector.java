/*
 * Sets the webLinkHelper field of a NewsItem from one stored provider each time injectMembers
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
public final class NewsItem_MembersInjector implements MembersInjector<NewsItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public NewsItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<NewsItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new NewsItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Assigns NewsItem.webLinkHelper directly, so the field must stay non-private within this
   * package. The argument, null included, is stored as is.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.NewsItem.webLinkHelper")
  public static void injectWebLinkHelper(NewsItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * One provider get per call, so each news item receives the provider's current instance, shared
   * or fresh.
   */
  @Override
  public void injectMembers(NewsItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
