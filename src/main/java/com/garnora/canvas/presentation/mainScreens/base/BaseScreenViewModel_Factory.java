/*
 * Builds a BaseScreenViewModel from six collaborators: widget and screen interactors, the widget
 * items fetcher, click and display interactors, and RemoteConfig. The constructor and create store
 * the providers without reading them. get() resolves all six in parameter order and passes them to
 * newInstance, which calls the BaseScreenViewModel constructor, so each get() builds a fresh view
 * model.
 */
package com.garnora.canvas.presentation.mainScreens.base;

import com.rendarex.data.interactor.click.WidgetClickInteractor;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.shared.RemoteConfig;
import com.garnora.canvas.domain.ScreenInteractor;
import com.garnora.canvas.domain.WidgetInteractor;
import com.garnora.canvas.domain.WidgetItemsFetcher;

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
public final class BaseScreenViewModel_Factory implements Factory<BaseScreenViewModel> {
  // Each provider is a deferred lookup, so holding providers rather than values lets the factory
  // exist before any collaborator is built.
  private final Provider<WidgetInteractor> widgetInteractorProvider;

  private final Provider<ScreenInteractor> screenInteractorProvider;

  private final Provider<WidgetItemsFetcher> widgetItemsFetcherProvider;

  private final Provider<WidgetClickInteractor> widgetClickInteractorProvider;

  private final Provider<DisplayInteractor> displayInteractorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public BaseScreenViewModel_Factory(Provider<WidgetInteractor> widgetInteractorProvider,
      Provider<ScreenInteractor> screenInteractorProvider,
      Provider<WidgetItemsFetcher> widgetItemsFetcherProvider,
      Provider<WidgetClickInteractor> widgetClickInteractorProvider,
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.widgetInteractorProvider = widgetInteractorProvider;
    this.screenInteractorProvider = screenInteractorProvider;
    this.widgetItemsFetcherProvider = widgetItemsFetcherProvider;
    this.widgetClickInteractorProvider = widgetClickInteractorProvider;
    this.displayInteractorProvider = displayInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BaseScreenViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is returned.
    // A successful call leaves no state in the factory, so repeated calls are independent of one
    // another.
    return newInstance(widgetInteractorProvider.get(), screenInteractorProvider.get(), widgetItemsFetcherProvider.get(), widgetClickInteractorProvider.get(), displayInteractorProvider.get(), remoteConfigProvider.get());
  }

  public static BaseScreenViewModel_Factory create(
      Provider<WidgetInteractor> widgetInteractorProvider,
      Provider<ScreenInteractor> screenInteractorProvider,
      Provider<WidgetItemsFetcher> widgetItemsFetcherProvider,
      Provider<WidgetClickInteractor> widgetClickInteractorProvider,
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new BaseScreenViewModel_Factory(widgetInteractorProvider, screenInteractorProvider, widgetItemsFetcherProvider, widgetClickInteractorProvider, displayInteractorProvider, remoteConfigProvider);
  }

  // Takes resolved values and so bypasses the providers entirely. The argument order mirrors the
  // BaseScreenViewModel constructor and must be kept in step with it, together with get(), create
  // and the constructor above.
  public static BaseScreenViewModel newInstance(WidgetInteractor widgetInteractor,
      ScreenInteractor screenInteractor, WidgetItemsFetcher widgetItemsFetcher,
      WidgetClickInteractor widgetClickInteractor, DisplayInteractor displayInteractor,
      RemoteConfig remoteConfig) {
    return new BaseScreenViewModel(widgetInteractor, screenInteractor, widgetItemsFetcher, widgetClickInteractor, displayInteractor, remoteConfig);
  }
}
