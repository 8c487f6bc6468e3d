/*
 * Builds Audiences objects for Dagger from four providers: an AudiencesRepository, two
 * CoroutineDispatchers and an Android Context. The providers are only held until get() is called.
 * At that point each one is resolved in turn, and the results are passed by position through
 * newInstance to the Audiences constructor.
 */
package com.rendarex.data.network.audiences;

import android.content.Context;

import com.rendarex.data.network.audiences.repository.AudiencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Audiences_Factory implements Factory<Audiences> {
  private final Provider<AudiencesRepository> audiencesRepositoryProvider;

  // The IO and main dispatchers share the type CoroutineDispatcher, so only their position in the
  // constructor and in newInstance tells them apart. Swapping the two arguments would still
  // compile.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<Context> contextProvider;

  public Audiences_Factory(Provider<AudiencesRepository> audiencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider, Provider<Context> contextProvider) {
    this.audiencesRepositoryProvider = audiencesRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Audiences get() {
    // Every call asks each provider again, so whether dependencies are shared across Audiences
    // instances depends on how those providers are scoped.
    return newInstance(audiencesRepositoryProvider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get(), contextProvider.get());
  }

  public static Audiences_Factory create(
      Provider<AudiencesRepository> audiencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider, Provider<Context> contextProvider) {
    return new Audiences_Factory(audiencesRepositoryProvider, dispatcherIOProvider, dispatcherMainProvider, contextProvider);
  }

  public static Audiences newInstance(AudiencesRepository audiencesRepository,
      CoroutineDispatcher dispatcherIO, CoroutineDispatcher dispatcherMain, Context context) {
    return new Audiences(audiencesRepository, dispatcherIO, dispatcherMain, context);
  }
}
