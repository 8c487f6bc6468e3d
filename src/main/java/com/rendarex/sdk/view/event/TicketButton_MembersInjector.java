/*
 * Dagger members injector that gives TicketButton its presenter and web link helper. injectMembers
 * draws one value from each of the two stored providers and passes it to the matching static
 * setter, which writes the field. The setters can also be called alone.
 */
package com.rendarex.sdk.view.event;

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
public final class TicketButton_MembersInjector implements MembersInjector<TicketButton> {
  // Resolved on each injectMembers call, so the presenter the button receives depends on how this
  // provider produces instances.
  private final Provider<TicketButtonPresenter> presenterProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public TicketButton_MembersInjector(Provider<TicketButtonPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<TicketButton> create(
      Provider<TicketButtonPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new TicketButton_MembersInjector(presenterProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(TicketButton instance) {
    // The presenter is set before the web link helper; a failure while resolving the presenter
    // leaves both fields as they were.
    injectPresenter(instance, presenterProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.TicketButton.presenter")
  public static void injectPresenter(TicketButton instance, TicketButtonPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.TicketButton.webLinkHelper")
  public static void injectWebLinkHelper(TicketButton instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
