/*
 * Sets the presenter field of a NewsArticlesFragment: each injectMembers call pulls a
 * NewsArticlesPresenter from the stored provider and passes it to the static injectPresenter,
 * which assigns the field directly.
 */
package com.rendarex.sdk.fragment.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsArticlesFragment_MembersInjector implements MembersInjector<NewsArticlesFragment> {
  private final Provider<NewsArticlesPresenter> presenterProvider;

  public NewsArticlesFragment_MembersInjector(Provider<NewsArticlesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsArticlesFragment> create(
      Provider<NewsArticlesPresenter> presenterProvider) {
    return new NewsArticlesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsArticlesFragment instance) {
    // Whether this is a new presenter per call or a shared one depends on the provider's binding;
    // nothing here caches the value.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.news.NewsArticlesFragment.presenter")
  public static void injectPresenter(NewsArticlesFragment instance,
      NewsArticlesPresenter presenter) {
    instance.presenter = presenter;
  }
}
