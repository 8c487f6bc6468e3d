/*
 * Sets the webLinkHelper field of a CountdownItem from a single provider stored at construction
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
public final class CountdownItem_MembersInjector implements MembersInjector<CountdownItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public CountdownItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<CountdownItem> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new CountdownItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Writes CountdownItem.webLinkHelper directly, so that field must remain non-private in this
   * package. The argument is stored unchanged, even when null.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.CountdownItem.webLinkHelper")
  public static void injectWebLinkHelper(CountdownItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Each call performs one provider get, so whether countdown items share a WebLinkHelper depends
   * solely on how the provider is bound.
   */
  @Override
  public void injectMembers(CountdownItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
