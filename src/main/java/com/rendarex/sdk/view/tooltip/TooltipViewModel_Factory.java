/*
 * Creates TooltipViewModel objects: get reads one Content from the stored provider and passes it
 * to newInstance, which calls the view model's constructor. create and newInstance are static
 * entry points for building the factory or the view model directly.
 */
package com.rendarex.sdk.view.tooltip;

import com.rendarex.data.network.content.Content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TooltipViewModel_Factory implements Factory<TooltipViewModel> {
  private final Provider<Content> contentProvider;

  public TooltipViewModel_Factory(Provider<Content> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public TooltipViewModel get() {
    return newInstance(contentProvider.get());
  }

  public static TooltipViewModel_Factory create(Provider<Content> contentProvider) {
    return new TooltipViewModel_Factory(contentProvider);
  }

  public static TooltipViewModel newInstance(Content content) {
    return new TooltipViewModel(content);
  }
}
