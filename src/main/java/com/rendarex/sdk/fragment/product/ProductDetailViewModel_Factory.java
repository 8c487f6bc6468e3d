/*
 * Builds ProductDetailViewModel objects from five providers: product interactor, basket manager,
 * seat info storage, default payment manager and Firebase manager. create only stores the
 * providers. get reads each provider once, in constructor order, and passes the values to
 * newInstance, which runs the constructor. Every get returns a fresh view model, because nothing
 * is cached here.
 */
package com.rendarex.sdk.fragment.product;

import com.rendarex.data.database.seatLocation.SeatInfoStorage;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  private final Provider<SeatInfoStorage> seatInfoStorageProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public ProductDetailViewModel_Factory(Provider<ProductInteractor> productInteractorProvider,
      Provider<BasketManageable> basketManagerProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.seatInfoStorageProvider = seatInfoStorageProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Each get reads all five providers again. If any provider throws, the whole call fails before
    // the view model is built.
    return newInstance(productInteractorProvider.get(), basketManagerProvider.get(), seatInfoStorageProvider.get(), defaultPaymentManagerProvider.get(), firebaseManagerProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BasketManageable> basketManagerProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    // This only stores the providers and reads none of them, so a dependency that cannot be
    // supplied shows up when get is called, not here.
    return new ProductDetailViewModel_Factory(productInteractorProvider, basketManagerProvider, seatInfoStorageProvider, defaultPaymentManagerProvider, firebaseManagerProvider);
  }

  public static ProductDetailViewModel newInstance(
      ProductInteractor productInteractor, BasketManageable basketManager,
      SeatInfoStorage seatInfoStorage, DefaultPaymentManager defaultPaymentManager,
      FirebaseManager firebaseManager) {
    // All five parameter types differ, so reordering the arguments would not compile. A new
    // constructor parameter needs a matching provider field, constructor argument and read in get.
    return new ProductDetailViewModel(productInteractor, basketManager, seatInfoStorage, defaultPaymentManager, firebaseManager);
  }
}
