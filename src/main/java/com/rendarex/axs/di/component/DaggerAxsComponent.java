/*
 * Builds the AXS dependency graph on top of a common component that has already been built. The
 * Builder takes that component, and the resulting AxsComponentImpl answers every request by
 * pulling objects from it. Nothing is cached, so each provision call or inject call asks the
 * common component again and creates fresh view and wrapper objects. The builder must be given the
 * common component before build is called.
 */
package com.rendarex.axs.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.rendarex.axs.manager.AxsManagerImpl;
import com.rendarex.axs.manager.AxsManagerViewImpl;
import com.rendarex.axs.manager.BaseAXSManager;
import com.rendarex.axs.manager.BaseAXSManager_MembersInjector;
import com.rendarex.axs.wrapper.AXSWrapperImpl;
import com.rendarex.common.di.component.CommonComponent;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.manager.logout.LogOutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAxsComponent {
  private DaggerAxsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds no state except the common component, so any sharing of objects across calls depends
  // only on scoping inside the common component.
  private static final class AxsComponentImpl implements AxsComponent {
    private final CommonComponent commonComponent;

    private final AxsComponentImpl axsComponentImpl = this;

    private AxsComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    @Override
    public LogOutManager logOutManager() {
      // checkNotNullFromComponent throws a NullPointerException if the common component hands back
      // null, so callers never receive null from here.
      return Preconditions.checkNotNullFromComponent(commonComponent.logOutManager());
    }

    @Override
    public Preferences preferences() {
      return Preconditions.checkNotNullFromComponent(commonComponent.preferences());
    }

    private AxsManagerViewImpl axsManagerViewImpl() {
      // Arguments follow the AxsManagerViewImpl constructor order: log-out manager, Firebase
      // manager, remote config, ticket interactor, preferences, then a brand-new AXSWrapperImpl.
      return new AxsManagerViewImpl(Preconditions.checkNotNullFromComponent(commonComponent.logOutManager()), Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()), new AXSWrapperImpl());
    }

    @CanIgnoreReturnValue
    private BaseAXSManager injectBaseAXSManager(BaseAXSManager instance) {
      BaseAXSManager_MembersInjector.injectLoginSSOInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.loginSSOInteractor()));
      // The view gets its own AXSWrapperImpl, separate from the one set as axsSDK below, so the
      // view and the manager never share one wrapper object.
      BaseAXSManager_MembersInjector.injectAxsView(instance, axsManagerViewImpl());
      BaseAXSManager_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      BaseAXSManager_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      BaseAXSManager_MembersInjector.injectTicketInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()));
      BaseAXSManager_MembersInjector.injectAxsSDK(instance, new AXSWrapperImpl());
      return instance;
    }

    @Override
    public void inject(BaseAXSManager axsManager) {
      injectBaseAXSManager(axsManager);
    }

    @Override
    public void inject(AxsManagerImpl axsManager) {
    }
  }

  public static final class Builder {
    private CommonComponent commonComponent;

    private Builder() {
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      // A null argument fails here at once rather than later in build.
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    public AxsComponent build() {
      // Throws IllegalStateException if commonComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new AxsComponentImpl(commonComponent);
    }
  }
}
