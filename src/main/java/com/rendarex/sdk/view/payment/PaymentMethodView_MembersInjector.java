/*
 * Fills the injectable fields of a PaymentMethodView that already exists; it does not construct
 * the view. The constructor stores three providers. injectMembers takes a view model factory, a
 * FirebaseManager and a DefaultPaymentManager from them and writes each into its matching field
 * through the static inject methods. Those methods can also be called one at a time with values
 * from elsewhere. The fields are assigned directly, so they cannot be private in
 * PaymentMethodView.
 */
package com.rendarex.sdk.view.payment;

import androidx.lifecycle.ViewModelProvider;

import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentMethodView_MembersInjector implements MembersInjector<PaymentMethodView> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public PaymentMethodView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  public static MembersInjector<PaymentMethodView> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new PaymentMethodView_MembersInjector(viewModelFactoryProvider, firebaseManagerProvider, defaultPaymentManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodView instance) {
    // Fields are set in this fixed order. If a provider throws, the remaining assignments do not
    // run and the later fields keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectDefaultPaymentManager(instance, defaultPaymentManagerProvider.get());
  }

  /**
   * The annotation names the PaymentMethodView field that this method writes, and the two setters
   * below follow the same pattern.
   */
  @InjectedFieldSignature("com.rendarex.sdk.view.payment.PaymentMethodView.viewModelFactory")
  public static void injectViewModelFactory(PaymentMethodView instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The write is not checked, so it overwrites any earlier value and stores a null factory as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.payment.PaymentMethodView.firebaseManager")
  public static void injectFirebaseManager(PaymentMethodView instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.payment.PaymentMethodView.defaultPaymentManager")
  public static void injectDefaultPaymentManager(PaymentMethodView instance,
      DefaultPaymentManager defaultPaymentManager) {
    instance.defaultPaymentManager = defaultPaymentManager;
  }
}
