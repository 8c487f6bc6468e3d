/*
 * Fills three fields of a TicketViewUtil instance from Dagger providers. The class keeps one
 * provider per dependency. injectMembers takes a value from each provider and hands it to a static
 * setter that assigns the matching field directly. The static setters can also be called alone, so
 * a component can set the fields without building this injector.
 */
package com.garnora.canvas.presentation.views.ticket;

import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.util.NetworkUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketViewUtil_MembersInjector implements MembersInjector<TicketViewUtil> {
  // Providers are stored instead of values, so each injectMembers call asks for a value again, and
  // the provider decides whether the same object comes back.
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public TicketViewUtil_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WebLinkHelper> webLinkHelperProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  // Does not check the providers, so a null provider only fails later, with a
  // NullPointerException, when injectMembers calls get() on it.
  public static MembersInjector<TicketViewUtil> create(
      Provider<FirebaseManager> firebaseManagerProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new TicketViewUtil_MembersInjector(firebaseManagerProvider, networkUtilProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(TicketViewUtil instance) {
    // Fields are set in a fixed order: firebaseManager, then networkUtil, then webLinkHelper. If a
    // provider throws, the fields after it stay unset.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.garnora.canvas.presentation.views.ticket.TicketViewUtil.firebaseManager")
  public static void injectFirebaseManager(TicketViewUtil instance,
      FirebaseManager firebaseManager) {
    // Writes the field directly, so TicketViewUtil must not declare it private. A null argument is
    // stored as is.
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.garnora.canvas.presentation.views.ticket.TicketViewUtil.networkUtil")
  public static void injectNetworkUtil(TicketViewUtil instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  @InjectedFieldSignature("com.garnora.canvas.presentation.views.ticket.TicketViewUtil.webLinkHelper")
  public static void injectWebLinkHelper(TicketViewUtil instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
