/*
 * Dagger factory that builds TicketButtonPresenter with its no-argument constructor; a single
 * factory instance is shared.
 */
package com.rendarex.sdk.view.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketButtonPresenter_Factory implements Factory<TicketButtonPresenter> {
  @Override
  public TicketButtonPresenter get() {
    // Nothing is cached here: every get() creates a new presenter.
    return newInstance();
  }

  public static TicketButtonPresenter_Factory create() {
    // The nested holder is initialized on first use, so the shared factory is created lazily by
    // JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static TicketButtonPresenter newInstance() {
    return new TicketButtonPresenter();
  }

  private static final class InstanceHolder {
    private static final TicketButtonPresenter_Factory INSTANCE = new TicketButtonPresenter_Factory();
  }
}
