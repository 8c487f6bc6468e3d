/*
 * Builds StripeManagerImpl from five collaborators: the Stripe interactor, preferences, the Stripe
 * library manager, the order interactor and the basket manager. get() resolves all five providers
 * in constructor order and hands the values to newInstance, with no later field injection. The
 * library manager is requested by its StripeLibraryManager type. The component binding therefore
 * decides which implementation arrives, such as the one StripeLibraryManagerImpl_Factory builds.
 */
package com.rendarex.data.manager.payment.stripe;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManager;
import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.interactor.payment.StripeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeManagerImpl_Factory implements Factory<StripeManagerImpl> {
  private final Provider<StripeInteractor> stripeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  // Typed by the interface rather than StripeLibraryManagerImpl; the concrete object comes from
  // whatever the component binds to that type.
  private final Provider<StripeLibraryManager> stripeLibraryManagerProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<BasketManager> basketManagerProvider;

  public StripeManagerImpl_Factory(Provider<StripeInteractor> stripeInteractorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StripeLibraryManager> stripeLibraryManagerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<BasketManager> basketManagerProvider) {
    this.stripeInteractorProvider = stripeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.stripeLibraryManagerProvider = stripeLibraryManagerProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public StripeManagerImpl get() {
    // The five parameter types all differ, so wiring a provider into the wrong constructor
    // position fails to compile instead of passing silently.
    return newInstance(stripeInteractorProvider.get(), preferencesProvider.get(), stripeLibraryManagerProvider.get(), orderInteractorProvider.get(), basketManagerProvider.get());
  }

  public static StripeManagerImpl_Factory create(
      Provider<StripeInteractor> stripeInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<StripeLibraryManager> stripeLibraryManagerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<BasketManager> basketManagerProvider) {
    return new StripeManagerImpl_Factory(stripeInteractorProvider, preferencesProvider, stripeLibraryManagerProvider, orderInteractorProvider, basketManagerProvider);
  }

  // Calls the constructor with values that are already resolved; the parameter order matches both
  // create() and the constructor.
  public static StripeManagerImpl newInstance(StripeInteractor stripeInteractor,
      Preferences preferences, StripeLibraryManager stripeLibraryManager,
      OrderInteractor orderInteractor, BasketManager basketManager) {
    return new StripeManagerImpl(stripeInteractor, preferences, stripeLibraryManager, orderInteractor, basketManager);
  }
}
