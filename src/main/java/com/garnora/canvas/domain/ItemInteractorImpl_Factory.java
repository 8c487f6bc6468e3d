/*
 * Assembles an ItemInteractorImpl from thirteen collaborators: eleven data interactors plus
 * Preferences and RemoteConfig. The constructor and create only store one Provider per
 * collaborator, and nothing is fetched until get() runs. Each get() asks every provider for its
 * value and passes all thirteen to newInstance, which calls the ItemInteractorImpl constructor.
 * Every call therefore builds a new ItemInteractorImpl, while whether the collaborators themselves
 * are shared depends on the providers supplied.
 */
package com.garnora.canvas.domain;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.banner.BannerInteractor;
import com.rendarex.data.interactor.button.ButtonInteractor;
import com.rendarex.data.interactor.countdown.CountdownInteractor;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.fixture.FixtureInteractor;
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.interactor.socialPost.SocialPostInteractor;
import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemInteractorImpl_Factory implements Factory<ItemInteractorImpl> {
  // Providers are held unresolved so that building this factory forces no interactor to be
  // created; each one is read only inside get().
  private final Provider<BannerInteractor> bannerInteractorProvider;

  private final Provider<EventInteractor> eventInteractorProvider;

  private final Provider<ButtonInteractor> buttonInteractorProvider;

  private final Provider<SocialPostInteractor> socialPostInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider;

  private final Provider<TicketingInteractor> ticketingInteractorProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<CountdownInteractor> countdownInteractorProvider;

  private final Provider<NewsInteractor> newsInteractorProvider;

  private final Provider<FixtureInteractor> fixtureInteractorProvider;

  // Preferences and RemoteConfig are resolved like the interactors, once per get(), after all
  // eleven interactors.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  // The parameter order here, in create and in newInstance is one fixed order, and each parameter
  // is assigned to the field of the same name.
  public ItemInteractorImpl_Factory(Provider<BannerInteractor> bannerInteractorProvider,
      Provider<EventInteractor> eventInteractorProvider,
      Provider<ButtonInteractor> buttonInteractorProvider,
      Provider<SocialPostInteractor> socialPostInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider,
      Provider<TicketingInteractor> ticketingInteractorProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<CountdownInteractor> countdownInteractorProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      Provider<FixtureInteractor> fixtureInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.bannerInteractorProvider = bannerInteractorProvider;
    this.eventInteractorProvider = eventInteractorProvider;
    this.buttonInteractorProvider = buttonInteractorProvider;
    this.socialPostInteractorProvider = socialPostInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.fulfilmentPointInteractorProvider = fulfilmentPointInteractorProvider;
    this.ticketingInteractorProvider = ticketingInteractorProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.countdownInteractorProvider = countdownInteractorProvider;
    this.newsInteractorProvider = newsInteractorProvider;
    this.fixtureInteractorProvider = fixtureInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in declaration order,
  // banner first and remoteConfig last. If one provider throws, the later providers are never
  // called and no ItemInteractorImpl is built.
  @Override
  public ItemInteractorImpl get() {
    return newInstance(bannerInteractorProvider.get(), eventInteractorProvider.get(), buttonInteractorProvider.get(), socialPostInteractorProvider.get(), productInteractorProvider.get(), fulfilmentPointInteractorProvider.get(), ticketingInteractorProvider.get(), ticketInteractorProvider.get(), countdownInteractorProvider.get(), newsInteractorProvider.get(), fixtureInteractorProvider.get(), preferencesProvider.get(), remoteConfigProvider.get());
  }

  // Static equivalent of the constructor, returning a factory that has not yet resolved any
  // provider.
  public static ItemInteractorImpl_Factory create(
      Provider<BannerInteractor> bannerInteractorProvider,
      Provider<EventInteractor> eventInteractorProvider,
      Provider<ButtonInteractor> buttonInteractorProvider,
      Provider<SocialPostInteractor> socialPostInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider,
      Provider<TicketingInteractor> ticketingInteractorProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<CountdownInteractor> countdownInteractorProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      Provider<FixtureInteractor> fixtureInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new ItemInteractorImpl_Factory(bannerInteractorProvider, eventInteractorProvider, buttonInteractorProvider, socialPostInteractorProvider, productInteractorProvider, fulfilmentPointInteractorProvider, ticketingInteractorProvider, ticketInteractorProvider, countdownInteractorProvider, newsInteractorProvider, fixtureInteractorProvider, preferencesProvider, remoteConfigProvider);
  }

  // Builds the instance directly from values that are already resolved, skipping the providers.
  // get() delegates here, and it can also be called on its own with collaborators obtained
  // elsewhere.
  public static ItemInteractorImpl newInstance(BannerInteractor bannerInteractor,
      EventInteractor eventInteractor, ButtonInteractor buttonInteractor,
      SocialPostInteractor socialPostInteractor, ProductInteractor productInteractor,
      FulfilmentPointInteractor fulfilmentPointInteractor,
      TicketingInteractor ticketingInteractor, TicketInteractor ticketInteractor,
      CountdownInteractor countdownInteractor, NewsInteractor newsInteractor,
      FixtureInteractor fixtureInteractor, Preferences preferences, RemoteConfig remoteConfig) {
    // Arguments pass straight through in parameter order, so any change to the ItemInteractorImpl
    // constructor's parameter list must be mirrored here, in get(), in create and in the
    // constructor above.
    return new ItemInteractorImpl(bannerInteractor, eventInteractor, buttonInteractor, socialPostInteractor, productInteractor, fulfilmentPointInteractor, ticketingInteractor, ticketInteractor, countdownInteractor, newsInteractor, fixtureInteractor, preferences, remoteConfig);
  }
}
