/*
 * Supplies AXSWrapperImpl instances. create always returns one shared, stateless factory from the
 * holder class, while get and newInstance build a new wrapper on each call.
 */
package com.rendarex.axs.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AXSWrapperImpl_Factory implements Factory<AXSWrapperImpl> {
  @Override
  public AXSWrapperImpl get() {
    return newInstance();
  }

  public static AXSWrapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AXSWrapperImpl newInstance() {
    return new AXSWrapperImpl();
  }

  /**
   * The holder class delays building the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final AXSWrapperImpl_Factory INSTANCE = new AXSWrapperImpl_Factory();
  }
}
