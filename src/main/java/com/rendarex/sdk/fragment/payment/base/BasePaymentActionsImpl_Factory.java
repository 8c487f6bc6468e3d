/*
 * Creates BasePaymentActionsImpl objects from six providers covering Stripe, an Android Context,
 * the basket, default payments, Firebase and preferences. The providers are only stored at
 * construction. get() asks each one for a value and passes all six to newInstance, so a new
 * BasePaymentActionsImpl is made on every get() call. The static create and newInstance methods
 * let callers build the factory or the object directly.
 */
package com.rendarex.sdk.fragment.payment.base;

import android.content.Context;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePaymentActionsImpl_Factory implements Factory<BasePaymentActionsImpl> {
  private final Provider<StripeManager> stripeManagerProvider;

  // The Context comes from whatever binding backs this provider; this factory neither chooses nor
  // checks which Context it is.
  private final Provider<Context> contextProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  // The field is named paymentManager but typed DefaultPaymentManager; it feeds the fourth
  // constructor argument.
  private final Provider<DefaultPaymentManager> paymentManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public BasePaymentActionsImpl_Factory(Provider<StripeManager> stripeManagerProvider,
      Provider<Context> contextProvider, Provider<BasketManageable> basketManagerProvider,
      Provider<DefaultPaymentManager> paymentManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<Preferences> preferencesProvider) {
    this.stripeManagerProvider = stripeManagerProvider;
    this.contextProvider = contextProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BasePaymentActionsImpl get() {
    // Providers are read left to right. An exception from any of them aborts before the
    // constructor runs, so no partly built object is produced.
    return newInstance(stripeManagerProvider.get(), contextProvider.get(), basketManagerProvider.get(), paymentManagerProvider.get(), firebaseManagerProvider.get(), preferencesProvider.get());
  }

  public static BasePaymentActionsImpl_Factory create(Provider<StripeManager> stripeManagerProvider,
      Provider<Context> contextProvider, Provider<BasketManageable> basketManagerProvider,
      Provider<DefaultPaymentManager> paymentManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider, Provider<Preferences> preferencesProvider) {
    return new BasePaymentActionsImpl_Factory(stripeManagerProvider, contextProvider, basketManagerProvider, paymentManagerProvider, firebaseManagerProvider, preferencesProvider);
  }

  // Parameter order mirrors the BasePaymentActionsImpl constructor, and get() passes its values in
  // the same order. Adding or reordering a dependency means changing the fields, both
  // constructors, create, get and this method together.
  public static BasePaymentActionsImpl newInstance(StripeManager stripeManager, Context context,
      BasketManageable basketManager, DefaultPaymentManager paymentManager,
      FirebaseManager firebaseManager, Preferences preferences) {
    return new BasePaymentActionsImpl(stripeManager, context, basketManager, paymentManager, firebaseManager, preferences);
  }
}
