/*
 * Sets the webLinkHelper field of a ViewAllItem from one stored provider whenever injectMembers is
 * called.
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
public final class ViewAllItem_MembersInjector implements MembersInjector<ViewAllItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public ViewAllItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<ViewAllItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new ViewAllItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Assigns ViewAllItem.webLinkHelper directly, so the field must stay non-private in this
   * package. Any value passed, null included, is stored as is.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.ViewAllItem.webLinkHelper")
  public static void injectWebLinkHelper(ViewAllItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Calls the provider once per invocation, so each item receives whatever WebLinkHelper the
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(ViewAllItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
