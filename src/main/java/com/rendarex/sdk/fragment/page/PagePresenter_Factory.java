/*
 * Supplies PagePresenter objects: each get() fetches one Content from the stored provider and
 * hands it to the presenter constructor via newInstance.
 */
package com.rendarex.sdk.fragment.page;

import com.rendarex.data.network.content.Content;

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
    "rawtypes"
})
public final class PagePresenter_Factory implements Factory<PagePresenter> {
  private final Provider<Content> contentProvider;

  public PagePresenter_Factory(Provider<Content> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public PagePresenter get() {
    return newInstance(contentProvider.get());
  }

  public static PagePresenter_Factory create(Provider<Content> contentProvider) {
    return new PagePresenter_Factory(contentProvider);
  }

  // Static entry that bypasses the provider, for callers that already hold a Content; it returns a
  // new presenter on every call.
  public static PagePresenter newInstance(Content content) {
    return new PagePresenter(content);
  }
}
