/*
 * Dagger factory that builds a PaymentRepository by passing a PaymentDataSourceImpl to
 * SellModule's provider method. The class keeps only the data source provider, and the static
 * paymentRepository can also be called directly with a ready data source, bypassing the provider.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.sell.payment.data.PaymentDataSourceImpl;
import com.rendarex.data.network.sell.payment.domain.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SellModule_PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<PaymentDataSourceImpl> dataSourceProvider;

  public SellModule_PaymentRepositoryFactory(
      Provider<PaymentDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentRepository get() {
    return paymentRepository(dataSourceProvider.get());
  }

  public static SellModule_PaymentRepositoryFactory create(
      Provider<PaymentDataSourceImpl> dataSourceProvider) {
    return new SellModule_PaymentRepositoryFactory(dataSourceProvider);
  }

  public static PaymentRepository paymentRepository(PaymentDataSourceImpl dataSource) {
    // Throws NullPointerException if SellModule returns null, so this binding never yields a null
    // repository.
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.paymentRepository(dataSource));
  }
}
