/*
 * Builds Sell by handing the payment, product, basket, order, fulfilment point and web ordering
 * features to FeatureModule.sell. get() resolves all six providers on every call, left to right,
 * before the module method runs. A failure while building any one feature therefore keeps Sell
 * from being built at all. The static sell method does the same from objects already in hand, and
 * both reject a null result.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.sell.Sell;
import com.rendarex.data.network.sell.basket.BasketFeature;
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature;
import com.rendarex.data.network.sell.order.OrderFeature;
import com.rendarex.data.network.sell.payment.PaymentFeature;
import com.rendarex.data.network.sell.product.ProductFeature;
import com.rendarex.data.network.sell.weboredering.WebOrderingFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Sell, bundling the six features, from FeatureModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_SellFactory implements Factory<Sell> {
  private final Provider<PaymentFeature> paymentFeatureProvider;

  private final Provider<ProductFeature> productFeatureProvider;

  private final Provider<BasketFeature> basketFeatureProvider;

  private final Provider<OrderFeature> orderFeatureProvider;

  // Spelled fulfillment here while the type is FulfilmentPointFeature; both names refer to this
  // one input.
  private final Provider<FulfilmentPointFeature> fulfillmentPointFeatureProvider;

  private final Provider<WebOrderingFeature> webOrderingFeatureProvider;

  public FeatureModule_SellFactory(Provider<PaymentFeature> paymentFeatureProvider, Provider<ProductFeature> productFeatureProvider, Provider<BasketFeature> basketFeatureProvider, Provider<OrderFeature> orderFeatureProvider, Provider<FulfilmentPointFeature> fulfillmentPointFeatureProvider, Provider<WebOrderingFeature> webOrderingFeatureProvider) {
    this.paymentFeatureProvider = paymentFeatureProvider;
    this.productFeatureProvider = productFeatureProvider;
    this.basketFeatureProvider = basketFeatureProvider;
    this.orderFeatureProvider = orderFeatureProvider;
    this.fulfillmentPointFeatureProvider = fulfillmentPointFeatureProvider;
    this.webOrderingFeatureProvider = webOrderingFeatureProvider;
  }

  @Override
  public Sell get() {
    // The argument order matches the module method's parameters. Payment is fetched first and web
    // ordering last, so an exception stops the remaining lookups.
    return sell(paymentFeatureProvider.get(), productFeatureProvider.get(), basketFeatureProvider.get(), orderFeatureProvider.get(), fulfillmentPointFeatureProvider.get(), webOrderingFeatureProvider.get());
  }

  // Only wraps the six providers; no feature is built here.
  public static FeatureModule_SellFactory create(Provider<PaymentFeature> paymentFeatureProvider, Provider<ProductFeature> productFeatureProvider, Provider<BasketFeature> basketFeatureProvider, Provider<OrderFeature> orderFeatureProvider, Provider<FulfilmentPointFeature> fulfillmentPointFeatureProvider, Provider<WebOrderingFeature> webOrderingFeatureProvider) {
    return new FeatureModule_SellFactory(paymentFeatureProvider, productFeatureProvider, basketFeatureProvider, orderFeatureProvider, fulfillmentPointFeatureProvider, webOrderingFeatureProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if FeatureModule.sell returns null, so
  // Sell is never injected as null.
  public static Sell sell(PaymentFeature paymentFeature, ProductFeature productFeature, BasketFeature basketFeature, OrderFeature orderFeature, FulfilmentPointFeature fulfillmentPointFeature, WebOrderingFeature webOrderingFeature) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.sell(paymentFeature, productFeature, basketFeature, orderFeature, fulfillmentPointFeature, webOrderingFeature));
  }
}
