/*
 * Builds a WidgetInteractorImpl from a single Content dependency. get() reads contentProvider on
 * each call and passes the value to newInstance, so each call yields a new WidgetInteractorImpl.
 * newInstance can also be called directly with a Content already in hand.
 */
package com.garnora.canvas.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetInteractorImpl_Factory implements Factory<WidgetInteractorImpl> {
  private final Provider<Content> contentProvider;

  public WidgetInteractorImpl_Factory(Provider<Content> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public WidgetInteractorImpl get() {
    return newInstance(contentProvider.get());
  }

  public static WidgetInteractorImpl_Factory create(Provider<Content> contentProvider) {
    return new WidgetInteractorImpl_Factory(contentProvider);
  }

  // Unlike the module-based factory, no null check is applied here, because a constructor call
  // cannot return null.
  public static WidgetInteractorImpl newInstance(Content content) {
    return new WidgetInteractorImpl(content);
  }
}
