/*
 * Builds a WidgetInteractor by passing a Content taken from contentProvider to
 * WidgetModule.provideWidgetInteractor. get() reads a fresh value from the provider on each call
 * and routes it through the static provideWidgetInteractor. That static method can also be called
 * without a factory instance, while create and the constructor only store the module and provider.
 */
package com.garnora.canvas.di.module;

import com.rendarex.data.network.content.Content;
import com.garnora.canvas.domain.WidgetInteractor;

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
public final class WidgetModule_ProvideWidgetInteractorFactory implements Factory<WidgetInteractor> {
  private final WidgetModule module;

  private final Provider<Content> contentProvider;

  public WidgetModule_ProvideWidgetInteractorFactory(WidgetModule module,
      Provider<Content> contentProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
  }

  @Override
  public WidgetInteractor get() {
    return provideWidgetInteractor(module, contentProvider.get());
  }

  public static WidgetModule_ProvideWidgetInteractorFactory create(WidgetModule module,
      Provider<Content> contentProvider) {
    return new WidgetModule_ProvideWidgetInteractorFactory(module, contentProvider);
  }

  public static WidgetInteractor provideWidgetInteractor(WidgetModule instance,
      Content content) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetInteractor(content));
  }
}
