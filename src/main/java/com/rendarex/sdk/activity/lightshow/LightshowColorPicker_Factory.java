/*
 * Builds LightshowColorPicker instances from a TimeMachine, a long period and a list of Colour
 * values, each supplied by its own provider. get() reads each provider once, in that order, and
 * passes the values to newInstance, which calls the constructor. Callers can wrap providers with
 * the static create, or pass values they already hold to newInstance.
 */
package com.rendarex.sdk.activity.lightshow;

import com.rendarex.data.model.Colour;
import com.rendarex.sdk.util.TimeMachine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LightshowColorPicker_Factory implements Factory<LightshowColorPicker> {
  private final Provider<TimeMachine> timeMachineProvider;

  private final Provider<Long> periodProvider;

  private final Provider<List<Colour>> listProvider;

  public LightshowColorPicker_Factory(Provider<TimeMachine> timeMachineProvider,
      Provider<Long> periodProvider, Provider<List<Colour>> listProvider) {
    this.timeMachineProvider = timeMachineProvider;
    this.periodProvider = periodProvider;
    this.listProvider = listProvider;
  }

  @Override
  public LightshowColorPicker get() {
    // The Long from periodProvider is unboxed with longValue(), so a provider that returns null
    // throws NullPointerException here, before any picker is built.
    return newInstance(timeMachineProvider.get(), periodProvider.get().longValue(), listProvider.get());
  }

  public static LightshowColorPicker_Factory create(Provider<TimeMachine> timeMachineProvider,
      Provider<Long> periodProvider, Provider<List<Colour>> listProvider) {
    return new LightshowColorPicker_Factory(timeMachineProvider, periodProvider, listProvider);
  }

  public static LightshowColorPicker newInstance(TimeMachine timeMachine, long period,
      List<Colour> list) {
    return new LightshowColorPicker(timeMachine, period, list);
  }
}
