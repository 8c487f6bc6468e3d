/*
 * Creates WebLinkHelper objects that receive FirebaseAnalytics through their constructor. get asks
 * the stored provider for an analytics instance on each call and forwards it to newInstance,
 * producing a new helper each time.
 */
package com.rendarex.common.helper;

import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class WebLinkHelper_Factory implements Factory<WebLinkHelper> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public WebLinkHelper_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public WebLinkHelper get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  // Equivalent to the public constructor; it wraps the given provider without calling it.
  public static WebLinkHelper_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new WebLinkHelper_Factory(firebaseAnalyticsProvider);
  }

  // Takes a ready FirebaseAnalytics, bypassing the provider, for callers that already hold one.
  public static WebLinkHelper newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new WebLinkHelper(firebaseAnalytics);
  }
}
