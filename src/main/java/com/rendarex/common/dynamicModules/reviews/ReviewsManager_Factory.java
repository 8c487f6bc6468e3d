/*
 * Builds ReviewsManager objects from a Context: the provider is stored at construction and queried
 * only inside get, once per call.
 */
package com.rendarex.common.dynamicModules.reviews;

import android.content.Context;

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
public final class ReviewsManager_Factory implements Factory<ReviewsManager> {
  private final Provider<Context> contextProvider;

  public ReviewsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewsManager get() {
    // Each call yields a new ReviewsManager built from whatever Context the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static ReviewsManager_Factory create(Provider<Context> contextProvider) {
    return new ReviewsManager_Factory(contextProvider);
  }

  // Takes a ready Context, so a caller that already holds one can build a manager without any
  // provider.
  public static ReviewsManager newInstance(Context context) {
    return new ReviewsManager(context);
  }
}
