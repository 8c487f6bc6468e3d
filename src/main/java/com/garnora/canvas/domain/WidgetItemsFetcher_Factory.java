/*
 * Builds a WidgetItemsFetcher around an ItemInteractorImpl. The provider is stored unresolved and
 * read only in get(), which passes its value to newInstance. Each get() therefore constructs a new
 * WidgetItemsFetcher, and whether it shares an ItemInteractorImpl with other objects depends on
 * the provider supplied.
 */
package com.garnora.canvas.domain;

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
public final class WidgetItemsFetcher_Factory implements Factory<WidgetItemsFetcher> {
  // Typed to the concrete ItemInteractorImpl, so whatever supplies this provider must yield that
  // class.
  private final Provider<ItemInteractorImpl> itemInteractorProvider;

  public WidgetItemsFetcher_Factory(Provider<ItemInteractorImpl> itemInteractorProvider) {
    this.itemInteractorProvider = itemInteractorProvider;
  }

  @Override
  public WidgetItemsFetcher get() {
    return newInstance(itemInteractorProvider.get());
  }

  public static WidgetItemsFetcher_Factory create(
      Provider<ItemInteractorImpl> itemInteractorProvider) {
    return new WidgetItemsFetcher_Factory(itemInteractorProvider);
  }

  public static WidgetItemsFetcher newInstance(ItemInteractorImpl itemInteractor) {
    return new WidgetItemsFetcher(itemInteractor);
  }
}
