/*
 * Builds a ScreenInteractor by passing a Content taken from contentProvider to
 * ScreenModule.provideScreenInteractor. get() reads a fresh value from the provider on each call
 * and routes it through the static provideScreenInteractor. That static method can also be called
 * without a factory instance, while create and the constructor only store the module and provider.
 */
package com.garnora.canvas.di.module;

import com.rendarex.data.network.content.Content;
import com.garnora.canvas.domain.ScreenInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenModule_ProvideScreenInteractorFactory implements Factory<ScreenInteractor> {
  private final ScreenModule module;

  private final Provider<Content> contentProvider;

  public ScreenModule_ProvideScreenInteractorFactory(ScreenModule module,
      Provider<Content> contentProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
  }

  @Override
  public ScreenInteractor get() {
    return provideScreenInteractor(module, contentProvider.get());
  }

  public static ScreenModule_ProvideScreenInteractorFactory create(ScreenModule module,
      Provider<Content> contentProvider) {
    return new ScreenModule_ProvideScreenInteractorFactory(module, contentProvider);
  }

  public static ScreenInteractor provideScreenInteractor(ScreenModule instance,
      Content content) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenInteractor(content));
  }
}
