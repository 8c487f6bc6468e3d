/*
 * Sets the webLinkHelper field of a ButtonItem from one stored provider each time injectMembers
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
public final class ButtonItem_MembersInjector implements MembersInjector<ButtonItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public ButtonItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<ButtonItem> create(Provider<WebLinkHelper> webLinkHelperProvider) {
    return new ButtonItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Assigns the field directly, so ButtonItem.webLinkHelper must stay non-private in this package.
   * Whatever is passed, null included, is stored as is.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.ButtonItem.webLinkHelper")
  public static void injectWebLinkHelper(ButtonItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Calls get on the provider once per invocation, so each injected button receives whatever
   * instance the provider returns at that moment.
   */
  @Override
  public void injectMembers(ButtonItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
