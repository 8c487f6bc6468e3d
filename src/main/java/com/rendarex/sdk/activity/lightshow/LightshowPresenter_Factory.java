/*
 * Builds LightshowPresenter instances from an Android Context and a LightshowInteractor, keeping
 * one provider for each. get() asks both providers once, the context first, and passes the values
 * to newInstance, which only calls the presenter's constructor. The static create wraps providers
 * into a factory, and newInstance lets callers that already hold both values skip the providers.
 */
package com.rendarex.sdk.activity.lightshow;

import android.content.Context;

import com.rendarex.data.interactor.lightshow.LightshowInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LightshowPresenter_Factory implements Factory<LightshowPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LightshowInteractor> lightShowInteractorProvider;

  public LightshowPresenter_Factory(Provider<Context> contextProvider,
      Provider<LightshowInteractor> lightShowInteractorProvider) {
    this.contextProvider = contextProvider;
    this.lightShowInteractorProvider = lightShowInteractorProvider;
  }

  @Override
  public LightshowPresenter get() {
    // Each get() call constructs a new presenter, because this factory keeps no instance of its
    // own.
    return newInstance(contextProvider.get(), lightShowInteractorProvider.get());
  }

  public static LightshowPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LightshowInteractor> lightShowInteractorProvider) {
    return new LightshowPresenter_Factory(contextProvider, lightShowInteractorProvider);
  }

  public static LightshowPresenter newInstance(Context context,
      LightshowInteractor lightShowInteractor) {
    return new LightshowPresenter(context, lightShowInteractor);
  }
}
