/*
 * Dagger factory that creates a WidgetClickInteractorImpl around a WidgetClickRepository taken
 * from its provider. get() fetches the repository and hands it to newInstance each time, so every
 * call returns a new interactor.
 */
package com.rendarex.data.interactor.click;

import com.rendarex.data.repository.click.WidgetClickRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetClickInteractorImpl_Factory implements Factory<WidgetClickInteractorImpl> {
  private final Provider<WidgetClickRepository> widgetClickRepositoryProvider;

  public WidgetClickInteractorImpl_Factory(
      Provider<WidgetClickRepository> widgetClickRepositoryProvider) {
    this.widgetClickRepositoryProvider = widgetClickRepositoryProvider;
  }

  @Override
  public WidgetClickInteractorImpl get() {
    return newInstance(widgetClickRepositoryProvider.get());
  }

  public static WidgetClickInteractorImpl_Factory create(
      Provider<WidgetClickRepository> widgetClickRepositoryProvider) {
    return new WidgetClickInteractorImpl_Factory(widgetClickRepositoryProvider);
  }

  public static WidgetClickInteractorImpl newInstance(
      WidgetClickRepository widgetClickRepository) {
    // Can be called directly with an existing repository, without going through a provider.
    return new WidgetClickInteractorImpl(widgetClickRepository);
  }
}
