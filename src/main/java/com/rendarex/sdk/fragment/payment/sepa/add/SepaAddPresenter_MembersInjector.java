/*
 * Sets the two manager fields of an existing SepaAddPresenter from Dagger providers; it does not
 * build the presenter. The constructor or create stores the providers, and each injectMembers call
 * then asks each provider for one value and hands it to the matching static inject method: the
 * stripe manager first, then the default payment manager.
 */
package com.rendarex.sdk.fragment.payment.sepa.add;

import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SepaAddPresenter_MembersInjector implements MembersInjector<SepaAddPresenter> {
  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public SepaAddPresenter_MembersInjector(Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.stripeManagerProvider = stripeManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  public static MembersInjector<SepaAddPresenter> create(
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new SepaAddPresenter_MembersInjector(stripeManagerProvider, defaultPaymentManagerProvider);
  }

  /**
   * Whatever each provider returns, null included, is stored as is, because no check is made here.
   */
  @Override
  public void injectMembers(SepaAddPresenter instance) {
    injectStripeManager(instance, stripeManagerProvider.get());
    injectDefaultPaymentManager(instance, defaultPaymentManagerProvider.get());
  }

  /**
   * Writes the field directly, so SepaAddPresenter.stripeManager must stay non-private and in this
   * package, and the annotation string must keep naming that field.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.sepa.add.SepaAddPresenter.stripeManager")
  public static void injectStripeManager(SepaAddPresenter instance, StripeManager stripeManager) {
    instance.stripeManager = stripeManager;
  }

  /**
   * The same direct-write rule applies to defaultPaymentManager.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.sepa.add.SepaAddPresenter.defaultPaymentManager")
  public static void injectDefaultPaymentManager(SepaAddPresenter instance,
      DefaultPaymentManager defaultPaymentManager) {
    instance.defaultPaymentManager = defaultPaymentManager;
  }
}
