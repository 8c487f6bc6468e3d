/*
 * Writes a SeatInfoStorage and an Android Context into an existing OrderPickupViewPresenter. Each
 * injectMembers call fetches both values from the stored providers, in that order, and assigns
 * them through static setters that can also be used directly.
 */
package com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView;

import android.content.Context;

import com.rendarex.data.database.seatLocation.SeatInfoStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderPickupViewPresenter_MembersInjector implements MembersInjector<OrderPickupViewPresenter> {
  private final Provider<SeatInfoStorage> seatInfoStorageProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds the providers only; both are resolved later, inside injectMembers.
   */
  public OrderPickupViewPresenter_MembersInjector(
      Provider<SeatInfoStorage> seatInfoStorageProvider, Provider<Context> contextProvider) {
    this.seatInfoStorageProvider = seatInfoStorageProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OrderPickupViewPresenter> create(
      Provider<SeatInfoStorage> seatInfoStorageProvider, Provider<Context> contextProvider) {
    return new OrderPickupViewPresenter_MembersInjector(seatInfoStorageProvider, contextProvider);
  }

  @Override
  public void injectMembers(OrderPickupViewPresenter instance) {
    // Seat storage is set before the context. Both are fetched fresh from their providers on this
    // call.
    injectSeatInfoStorage(instance, seatInfoStorageProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickupViewPresenter.seatInfoStorage")
  public static void injectSeatInfoStorage(OrderPickupViewPresenter instance,
      SeatInfoStorage seatInfoStorage) {
    instance.seatInfoStorage = seatInfoStorage;
  }

  /**
   * Stores whatever Context the provider returns. The presenter keeps that object referenced for
   * as long as the presenter itself is reachable.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickupViewPresenter.context")
  public static void injectContext(OrderPickupViewPresenter instance, Context context) {
    instance.context = context;
  }
}
