/*
 * Supplies a StripeManager assembled by the static PaymentModule.provideStripeManager from five
 * dependencies: a StripeInteractor, Preferences, a StripeLibraryManager, an OrderInteractor and a
 * BasketManager. Every get() resolves all five providers in that order and passes them straight
 * through, and nothing is stored between calls. The module's result is null-checked, so a module
 * method that returns null fails at injection time.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManager;
import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.interactor.payment.StripeInteractor;
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentModule_ProvideStripeManagerFactory implements Factory<StripeManager> {
  /**
   * The five provider fields are filled once in the constructor and are final. Their order matches
   * the module method's parameter list.
   */
  private final Provider<StripeInteractor> stripeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StripeLibraryManager> stripeLibraryManagerProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<BasketManager> basketManagerProvider;

  public PaymentModule_ProvideStripeManagerFactory(
      Provider<StripeInteractor> stripeInteractorProvider,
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
  public StripeManager get() {
    // Each provider is invoked left to right. For example, if the Preferences provider throws, the
    // library manager, order and basket providers are never called.
    return provideStripeManager(stripeInteractorProvider.get(), preferencesProvider.get(), stripeLibraryManagerProvider.get(), orderInteractorProvider.get(), basketManagerProvider.get());
  }

  public static PaymentModule_ProvideStripeManagerFactory create(
      Provider<StripeInteractor> stripeInteractorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<StripeLibraryManager> stripeLibraryManagerProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<BasketManager> basketManagerProvider) {
    // create() stores the providers without calling them, so no dependency is built until get().
    return new PaymentModule_ProvideStripeManagerFactory(stripeInteractorProvider, preferencesProvider, stripeLibraryManagerProvider, orderInteractorProvider, basketManagerProvider);
  }

  public static StripeManager provideStripeManager(StripeInteractor stripeInteractor,
      Preferences preferences, StripeLibraryManager stripeLibraryManager,
      OrderInteractor orderInteractor, BasketManager basketManager) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideStripeManager(stripeInteractor, preferences, stripeLibraryManager, orderInteractor, basketManager));
  }
}
