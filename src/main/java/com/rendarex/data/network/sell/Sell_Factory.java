/*
 * Builds a Sell object from six features, each obtained from its own provider: payment, product,
 * basket, order, fulfilment point and web ordering. The factory returned by create only holds the
 * providers. Each get call resolves all six and passes them to newInstance, which invokes the Sell
 * constructor in the same order.
 */
package com.rendarex.data.network.sell;

import com.rendarex.data.network.sell.basket.BasketFeature;
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature;
import com.rendarex.data.network.sell.order.OrderFeature;
import com.rendarex.data.network.sell.payment.PaymentFeature;
import com.rendarex.data.network.sell.product.ProductFeature;
import com.rendarex.data.network.sell.weboredering.WebOrderingFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Sell_Factory implements Factory<Sell> {
  private final Provider<PaymentFeature> paymentFeatureProvider;

  private final Provider<ProductFeature> productFeatureProvider;

  private final Provider<BasketFeature> basketFeatureProvider;

  private final Provider<OrderFeature> orderFeatureProvider;

  private final Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider;

  private final Provider<WebOrderingFeature> webOrderingFeatureProvider;

  // Providers are stored as given and none is called here, so creating the factory constructs no
  // features.
  public Sell_Factory(Provider<PaymentFeature> paymentFeatureProvider,
      Provider<ProductFeature> productFeatureProvider,
      Provider<BasketFeature> basketFeatureProvider,
      Provider<OrderFeature> orderFeatureProvider,
      Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider,
      Provider<WebOrderingFeature> webOrderingFeatureProvider) {
    this.paymentFeatureProvider = paymentFeatureProvider;
    this.productFeatureProvider = productFeatureProvider;
    this.basketFeatureProvider = basketFeatureProvider;
    this.orderFeatureProvider = orderFeatureProvider;
    this.fulfilmentPointFeatureProvider = fulfilmentPointFeatureProvider;
    this.webOrderingFeatureProvider = webOrderingFeatureProvider;
  }

  @Override
  public Sell get() {
    // Each call resolves every feature provider again and returns a new Sell. Whether its features
    // are shared with earlier Sell objects depends on how those providers are scoped.
    return newInstance(paymentFeatureProvider.get(), productFeatureProvider.get(), basketFeatureProvider.get(), orderFeatureProvider.get(), fulfilmentPointFeatureProvider.get(), webOrderingFeatureProvider.get());
  }

  public static Sell_Factory create(Provider<PaymentFeature> paymentFeatureProvider,
      Provider<ProductFeature> productFeatureProvider,
      Provider<BasketFeature> basketFeatureProvider,
      Provider<OrderFeature> orderFeatureProvider,
      Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider,
      Provider<WebOrderingFeature> webOrderingFeatureProvider) {
    return new Sell_Factory(paymentFeatureProvider, productFeatureProvider, basketFeatureProvider, orderFeatureProvider, fulfilmentPointFeatureProvider, webOrderingFeatureProvider);
  }

  // All six parameters have distinct types, so a call with arguments out of order fails to compile
  // rather than putting a feature in the wrong slot.
  public static Sell newInstance(PaymentFeature paymentFeature, ProductFeature productFeature,
      BasketFeature basketFeature, OrderFeature orderFeature,
      FulfilmentPointFeature fulfilmentPointFeature, WebOrderingFeature webOrderingFeature) {
    return new Sell(paymentFeature, productFeature, basketFeature, orderFeature, fulfilmentPointFeature, webOrderingFeature);
  }
}
