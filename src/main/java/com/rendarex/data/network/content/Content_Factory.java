/*
 * Builds Content objects for Dagger by combining three repositories, for web pages, widgets and
 * screens, each drawn from its own provider. None of the providers is touched until get(), which
 * resolves all three in that order. It then hands them to newInstance, the single place that calls
 * the Content constructor.
 */
package com.rendarex.data.network.content;

import com.rendarex.data.network.content.screen.domain.ScreenRepository;
import com.rendarex.data.network.content.webPage.domain.WebPageRepository;
import com.rendarex.data.network.content.widgets.domain.WidgetsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Content_Factory implements Factory<Content> {
  // The three repository types differ, so unlike the dispatcher pairs, a mix-up in argument order
  // here would fail to compile.
  private final Provider<WebPageRepository> webPageRepositoryProvider;

  private final Provider<WidgetsRepository> widgetsRepositoryProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  public Content_Factory(Provider<WebPageRepository> webPageRepositoryProvider,
      Provider<WidgetsRepository> widgetsRepositoryProvider,
      Provider<ScreenRepository> screenRepositoryProvider) {
    this.webPageRepositoryProvider = webPageRepositoryProvider;
    this.widgetsRepositoryProvider = widgetsRepositoryProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
  }

  @Override
  public Content get() {
    // Resolution order is web page, widgets, screen. An exception from one provider stops the
    // later ones from being asked.
    return newInstance(webPageRepositoryProvider.get(), widgetsRepositoryProvider.get(), screenRepositoryProvider.get());
  }

  public static Content_Factory create(Provider<WebPageRepository> webPageRepositoryProvider,
      Provider<WidgetsRepository> widgetsRepositoryProvider,
      Provider<ScreenRepository> screenRepositoryProvider) {
    return new Content_Factory(webPageRepositoryProvider, widgetsRepositoryProvider, screenRepositoryProvider);
  }

  public static Content newInstance(WebPageRepository webPageRepository,
      WidgetsRepository widgetsRepository, ScreenRepository screenRepository) {
    return new Content(webPageRepository, widgetsRepository, screenRepository);
  }
}
