/*
 * Supplies ButtonInteractor objects to Dagger: get() resolves a ButtonRepository and a NetworkUtil
 * from the two held providers and passes both to provideButtonInteractor on BasketModule.INSTANCE,
 * after which a null check guards the result.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.button.ButtonInteractor;
import com.rendarex.data.repository.button.ButtonRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketModule_ProvideButtonInteractorFactory implements Factory<ButtonInteractor> {
  private final Provider<ButtonRepository> buttonRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public BasketModule_ProvideButtonInteractorFactory(
      Provider<ButtonRepository> buttonRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.buttonRepositoryProvider = buttonRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public ButtonInteractor get() {
    // The repository is resolved before the network helper; both are fetched anew on every call.
    return provideButtonInteractor(buttonRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static BasketModule_ProvideButtonInteractorFactory create(
      Provider<ButtonRepository> buttonRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new BasketModule_ProvideButtonInteractorFactory(buttonRepositoryProvider, networkUtilProvider);
  }

  // Static form for callers that already hold both dependencies.
  public static ButtonInteractor provideButtonInteractor(ButtonRepository buttonRepository,
      NetworkUtil networkUtil) {
    // Throws a NullPointerException if the module returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideButtonInteractor(buttonRepository, networkUtil));
  }
}
