/*
 * Builds a ReviewsComponent that takes every dependency from a CommonComponent. The Builder must
 * get a non-null CommonComponent before build(), or build() throws an IllegalStateException. The
 * built component passes preferences() and remoteConfig() through to that CommonComponent. It uses
 * the same calls to fill a ReviewsFeatureImpl through the injector's static setters. Nothing is
 * cached, so each accessor or inject call asks CommonComponent again.
 */
package com.garnora.reviews.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rendarex.common.di.component.CommonComponent;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;
import com.garnora.reviews.ReviewsFeatureImpl;
import com.garnora.reviews.ReviewsFeatureImpl_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReviewsComponent {
  private DaggerReviewsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonComponent commonComponent;

    private Builder() {
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      // Rejects null at once with a NullPointerException, so build() only sees null when this
      // setter was never called.
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    public ReviewsComponent build() {
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new ReviewsComponentImpl(commonComponent);
    }
  }

  private static final class ReviewsComponentImpl implements ReviewsComponent {
    private final CommonComponent commonComponent;

    private final ReviewsComponentImpl reviewsComponentImpl = this;

    private ReviewsComponentImpl(CommonComponent commonComponentParam) {

      this.commonComponent = commonComponentParam;
    }

    @Override
    public void inject(ReviewsFeatureImpl target) {
      injectReviewsFeatureImpl(target);
    }

    @Override
    public Preferences preferences() {
      // If CommonComponent returns null, checkNotNullFromComponent throws a NullPointerException
      // instead of passing the null on.
      return Preconditions.checkNotNullFromComponent(commonComponent.preferences());
    }

    @Override
    public RemoteConfig remoteConfig() {
      return Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig());
    }

    @CanIgnoreReturnValue
    private ReviewsFeatureImpl injectReviewsFeatureImpl(ReviewsFeatureImpl instance) {
      // Asks commonComponent for each value at injection time, in the same order as the injector:
      // preferences first, then remoteConfig.
      ReviewsFeatureImpl_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      ReviewsFeatureImpl_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      // Returns the same instance it was given, and callers such as inject may ignore it, as the
      // annotation allows.
      return instance;
    }
  }
}
