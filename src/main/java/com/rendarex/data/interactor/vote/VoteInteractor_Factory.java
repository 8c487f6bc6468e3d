/*
 * Provides VoteInteractor instances to Dagger, each built from a VoteRepository taken from its
 * provider at get() time.
 */
package com.rendarex.data.interactor.vote;

import com.rendarex.data.repository.vote.VoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoteInteractor_Factory implements Factory<VoteInteractor> {
  private final Provider<VoteRepository> voteRepositoryProvider;

  public VoteInteractor_Factory(Provider<VoteRepository> voteRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
  }

  @Override
  public VoteInteractor get() {
    // A new VoteInteractor per call; whether the repository is shared depends on its provider.
    return newInstance(voteRepositoryProvider.get());
  }

  public static VoteInteractor_Factory create(Provider<VoteRepository> voteRepositoryProvider) {
    return new VoteInteractor_Factory(voteRepositoryProvider);
  }

  // Builds the interactor from an existing repository without going through a provider.
  public static VoteInteractor newInstance(VoteRepository voteRepository) {
    return new VoteInteractor(voteRepository);
  }
}
