/*
 * Sets the webLinkHelper field of a SocialPostItem from a single provider stored at construction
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
public final class SocialPostItem_MembersInjector implements MembersInjector<SocialPostItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public SocialPostItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<SocialPostItem> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new SocialPostItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Writes SocialPostItem.webLinkHelper directly, so the field must remain non-private within this
   * package. The value is stored unchanged, even when null.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.SocialPostItem.webLinkHelper")
  public static void injectWebLinkHelper(SocialPostItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Performs one provider get per call, so sharing of the helper between social post items follows
   * the provider's binding.
   */
  @Override
  public void injectMembers(SocialPostItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
