/*
 * Builds the TMPresence component on top of a CommonComponent and fills a
 * PresenceSdkHostActivity's fields from it. Callers go through builder(), commonComponent(...) and
 * build(). The setter rejects null, and build fails if the setter was never called. The component
 * holds no values of its own. Each request reads through to commonComponent, and a null result
 * fails instead of being passed on.
 */
package com.garnora.tmpresence.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.di.component.CommonComponent;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.garnora.tmpresence.presentation.PresenceSdkHostActivity;
import com.garnora.tmpresence.presentation.PresenceSdkHostActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTMPresenceComponent {
  private DaggerTMPresenceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until commonComponent(...) is called, and build checks that before creating the
     * component.
     */
    private CommonComponent commonComponent;

    private Builder() {
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    public TMPresenceComponent build() {
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new TMPresenceComponentImpl(commonComponent);
    }
  }

  private static final class TMPresenceComponentImpl implements TMPresenceComponent {
    private final CommonComponent commonComponent;

    private final TMPresenceComponentImpl tMPresenceComponentImpl = this;

    private TMPresenceComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    /**
     * Returns the same instance it was given, so inject can ignore the result.
     */
    @CanIgnoreReturnValue
    private PresenceSdkHostActivity injectPresenceSdkHostActivity(
        PresenceSdkHostActivity instance) {
      // Remote config and preferences go into the base activity's fields first, then
      // firebaseManager into the activity's own field. Each value is fetched from commonComponent
      // at this moment, not cached here.
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      PresenceSdkHostActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    @Override
    public FirebaseManager firebaseManager() {
      // Hands back whatever commonComponent supplies, and throws if that is null.
      return Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager());
    }

    @Override
    public void inject(PresenceSdkHostActivity presenceSdkHostActivity) {
      injectPresenceSdkHostActivity(presenceSdkHostActivity);
    }
  }
}
