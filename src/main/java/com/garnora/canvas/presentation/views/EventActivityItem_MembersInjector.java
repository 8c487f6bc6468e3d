/*
 * Sets the webLinkHelper field of an EventActivityItem from a single provider stored at
 * construction and consulted only inside injectMembers.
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
public final class EventActivityItem_MembersInjector implements MembersInjector<EventActivityItem> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public EventActivityItem_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<EventActivityItem> create(
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new EventActivityItem_MembersInjector(webLinkHelperProvider);
  }

  /**
   * Assigns EventActivityItem.webLinkHelper directly, so the field must stay non-private within
   * this package. The given value, null included, is stored without checks.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.views.EventActivityItem.webLinkHelper")
  public static void injectWebLinkHelper(EventActivityItem instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Performs one provider get per call, so sharing of the WebLinkHelper between items follows the
   * provider's binding.
   */
  @Override
  public void injectMembers(EventActivityItem instance) {
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }
}
