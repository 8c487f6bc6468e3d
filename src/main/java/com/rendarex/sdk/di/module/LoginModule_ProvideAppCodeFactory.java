/*
 * Supplies the app code String by calling provideAppCode on a held LoginModule instance. Unlike
 * the static module bindings, this factory needs the module object itself, and it fails with a
 * NullPointerException if the module returns null.
 */
package com.rendarex.sdk.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideAppCodeFactory implements Factory<String> {
  private final LoginModule module;

  public LoginModule_ProvideAppCodeFactory(LoginModule module) {
    // The module is kept as given and asked again on each get().
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppCode(module);
  }

  public static LoginModule_ProvideAppCodeFactory create(LoginModule module) {
    return new LoginModule_ProvideAppCodeFactory(module);
  }

  public static String provideAppCode(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCode());
  }
}
