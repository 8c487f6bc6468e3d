/*
 * Dagger members injector that sets the web link helper field of SocialLinksView from a held
 * provider, through a static setter that can also be called on its own.
 */
package com.rendarex.sdk.view;

import com.rendarex.common.helper.WebLinkHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialLinksView_MembersInjector implements MembersInjector<SocialLinksView> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public SocialLinksView_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<SocialLinksView> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new SocialLinksView_MembersInjector(webLinkHelperProvider);
  }

  @Override
  public void injectMembers(SocialLinksView instance) {
    // There is one get() per injectMembers call, so injecting the same view twice fetches the
    // helper again and replaces the field.
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.SocialLinksView.webLinkHelper")
  public static void injectWebLinkHelper(SocialLinksView instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
