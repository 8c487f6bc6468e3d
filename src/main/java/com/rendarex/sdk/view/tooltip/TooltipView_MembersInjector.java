/*
 * Sets the two injectable fields of an existing TooltipView. injectMembers first writes a
 * WebLinkHelper and then a view model factory, each taken from the provider stored when the
 * injector was built. The static setters do the actual assignments and can be called on their own.
 */
package com.rendarex.sdk.view.tooltip;

import androidx.lifecycle.ViewModelProvider;

import com.rendarex.common.helper.WebLinkHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TooltipView_MembersInjector implements MembersInjector<TooltipView> {
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TooltipView_MembersInjector(Provider<WebLinkHelper> webLinkHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.webLinkHelperProvider = webLinkHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TooltipView> create(
      Provider<WebLinkHelper> webLinkHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TooltipView_MembersInjector(webLinkHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TooltipView instance) {
    // The helper is assigned before the factory, so if the helper provider throws,
    // viewModelFactory is left unset.
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.tooltip.TooltipView.webLinkHelper")
  public static void injectWebLinkHelper(TooltipView instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.tooltip.TooltipView.viewModelFactory")
  public static void injectViewModelFactory(TooltipView instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment, so the field cannot be private in TooltipView, and any earlier
    // value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
