/*
 * Creates SeatInfoStorage objects for Dagger from a SeatLocationLocalStorage: get() resolves the
 * storage from the held provider, and newInstance passes it to the SeatInfoStorage constructor,
 * giving a new object per call.
 */
package com.rendarex.data.database.seatLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatInfoStorage_Factory implements Factory<SeatInfoStorage> {
  private final Provider<SeatLocationLocalStorage> seatLocationLocalStorageProvider;

  public SeatInfoStorage_Factory(
      Provider<SeatLocationLocalStorage> seatLocationLocalStorageProvider) {
    this.seatLocationLocalStorageProvider = seatLocationLocalStorageProvider;
  }

  @Override
  public SeatInfoStorage get() {
    // Whether the storage handed in is shared or new depends on the provider given to create, not
    // on this class.
    return newInstance(seatLocationLocalStorageProvider.get());
  }

  public static SeatInfoStorage_Factory create(
      Provider<SeatLocationLocalStorage> seatLocationLocalStorageProvider) {
    return new SeatInfoStorage_Factory(seatLocationLocalStorageProvider);
  }

  public static SeatInfoStorage newInstance(
      SeatLocationLocalStorage seatLocationLocalStorage) {
    return new SeatInfoStorage(seatLocationLocalStorage);
  }
}
