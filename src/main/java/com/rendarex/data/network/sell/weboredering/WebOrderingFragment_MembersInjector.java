/*
 * Fills WebOrderingFragment's three injected fields. It keeps one provider per field, and
 * injectMembers asks each provider for a value and writes it through the matching static method.
 * Those methods assign the fields directly, which works because a lateinit property exposes its
 * backing field with the property's own visibility, here public.
 */
package com.rendarex.data.network.sell.weboredering;

import com.rendarex.data.network.core.utils.ColorPallet;
import com.rendarex.data.util.NetworkUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebOrderingFragment_MembersInjector implements MembersInjector<WebOrderingFragment> {
  private final Provider<ColorPallet> colorPalletProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<WebViewWrapper> webViewWrapperProvider;

  // Providers are only stored here. Values are fetched when injectMembers runs, so each injection
  // gets whatever the providers return at that moment.
  public WebOrderingFragment_MembersInjector(Provider<ColorPallet> colorPalletProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WebViewWrapper> webViewWrapperProvider) {
    this.colorPalletProvider = colorPalletProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.webViewWrapperProvider = webViewWrapperProvider;
  }

  public static MembersInjector<WebOrderingFragment> create(Provider<ColorPallet> colorPalletProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WebViewWrapper> webViewWrapperProvider) {
    return new WebOrderingFragment_MembersInjector(colorPalletProvider, networkUtilProvider, webViewWrapperProvider);
  }

  @Override
  public void injectMembers(WebOrderingFragment instance) {
    // The three assignments are independent, and none of the fields is read until the fragment
    // builds its view, so their order does not matter.
    injectColorPallet(instance, colorPalletProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectWebViewWrapper(instance, webViewWrapperProvider.get());
  }

  // Records the fully qualified name of the field this method fills.
  @InjectedFieldSignature("com.rendarex.data.network.sell.weboredering.WebOrderingFragment.colorPallet")
  public static void injectColorPallet(WebOrderingFragment instance, ColorPallet colorPallet) {
    instance.colorPallet = colorPallet;
  }

  @InjectedFieldSignature("com.rendarex.data.network.sell.weboredering.WebOrderingFragment.networkUtil")
  public static void injectNetworkUtil(WebOrderingFragment instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  @InjectedFieldSignature("com.rendarex.data.network.sell.weboredering.WebOrderingFragment.webViewWrapper")
  public static void injectWebViewWrapper(WebOrderingFragment instance, WebViewWrapper webViewWrapper) {
    instance.webViewWrapper = webViewWrapper;
  }
}
