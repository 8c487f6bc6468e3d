/*
 * Fills the injectable fields of a PaymentLauncherViewModel.Factory from ten javax.inject
 * Providers. The providers are stored at construction, and injectMembers takes a value from each
 * one and passes it to a static inject method for that field, which does a plain assignment. Eight
 * dependencies are resolved at once during injectMembers. The two flow result processors are
 * wrapped in Dagger Lazy handles, so their providers run only when the factory first asks for
 * them. The static inject methods can also be called alone to set a single field.
 */
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.networking.AnalyticsRequestFactory;
import com.stripe.android.networking.ApiRequest;
import com.stripe.android.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.payments.PaymentIntentFlowResultProcessor;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;
import com.stripe.android.payments.core.authentication.PaymentAuthenticatorRegistry;
import com.stripe.android.payments.core.injection.UIContext;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Keeps no state besides the providers, so one injector can fill many factory instances, and each
 * call resolves its dependencies again.
 */
@DaggerGenerated
public final class PaymentLauncherViewModel_Factory_MembersInjector implements MembersInjector<PaymentLauncherViewModel.Factory> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null, so a
   * null provider surfaces only as a NullPointerException when injectMembers uses it.
   */
  private final Provider<StripeRepository> stripeApiRepositoryProvider;

  private final Provider<PaymentAuthenticatorRegistry> authenticatorRegistryProvider;

  private final Provider<DefaultReturnUrl> defaultReturnUrlProvider;

  private final Provider<ApiRequest.Options> apiRequestOptionsProvider;

  /**
   * Supplies the String-to-String map for threeDs1IntentReturnUrlMap. The map reference is
   * assigned as-is by injectThreeDs1IntentReturnUrlMap.
   */
  private final Provider<Map<String, String>> threeDs1IntentReturnUrlMapProvider;

  /**
   * Kept as a Provider rather than a resolved value because injectMembers wraps it in a Lazy
   * instead of calling get.
   */
  private final Provider<PaymentIntentFlowResultProcessor> paymentIntentFlowResultProcessorProvider;

  private final Provider<SetupIntentFlowResultProcessor> setupIntentFlowResultProcessorProvider;

  private final Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  /**
   * Supplies the CoroutineContext put into uiContext. The UIContext qualifier sits on
   * injectUiContext, not on this field.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers runs.
   */
  public PaymentLauncherViewModel_Factory_MembersInjector(
      Provider<StripeRepository> stripeApiRepositoryProvider,
      Provider<PaymentAuthenticatorRegistry> authenticatorRegistryProvider,
      Provider<DefaultReturnUrl> defaultReturnUrlProvider,
      Provider<ApiRequest.Options> apiRequestOptionsProvider,
      Provider<Map<String, String>> threeDs1IntentReturnUrlMapProvider,
      Provider<PaymentIntentFlowResultProcessor> paymentIntentFlowResultProcessorProvider,
      Provider<SetupIntentFlowResultProcessor> setupIntentFlowResultProcessorProvider,
      Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<CoroutineContext> uiContextProvider) {
    this.stripeApiRepositoryProvider = stripeApiRepositoryProvider;
    this.authenticatorRegistryProvider = authenticatorRegistryProvider;
    this.defaultReturnUrlProvider = defaultReturnUrlProvider;
    this.apiRequestOptionsProvider = apiRequestOptionsProvider;
    this.threeDs1IntentReturnUrlMapProvider = threeDs1IntentReturnUrlMapProvider;
    this.paymentIntentFlowResultProcessorProvider = paymentIntentFlowResultProcessorProvider;
    this.setupIntentFlowResultProcessorProvider = setupIntentFlowResultProcessorProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.uiContextProvider = uiContextProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the parameters in the same order and
   * returning the injector typed as MembersInjector.
   */
  public static MembersInjector<PaymentLauncherViewModel.Factory> create(
      Provider<StripeRepository> stripeApiRepositoryProvider,
      Provider<PaymentAuthenticatorRegistry> authenticatorRegistryProvider,
      Provider<DefaultReturnUrl> defaultReturnUrlProvider,
      Provider<ApiRequest.Options> apiRequestOptionsProvider,
      Provider<Map<String, String>> threeDs1IntentReturnUrlMapProvider,
      Provider<PaymentIntentFlowResultProcessor> paymentIntentFlowResultProcessorProvider,
      Provider<SetupIntentFlowResultProcessor> setupIntentFlowResultProcessorProvider,
      Provider<DefaultAnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<CoroutineContext> uiContextProvider) {
    return new PaymentLauncherViewModel_Factory_MembersInjector(stripeApiRepositoryProvider, authenticatorRegistryProvider, defaultReturnUrlProvider, apiRequestOptionsProvider, threeDs1IntentReturnUrlMapProvider, paymentIntentFlowResultProcessorProvider, setupIntentFlowResultProcessorProvider, analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, uiContextProvider);
  }

  /**
   * Assigns fields in declaration order and calls get once per eager provider per invocation. A
   * provider that builds a new object on each get therefore gives every factory instance its own
   * copy.
   */
  @Override
  public void injectMembers(PaymentLauncherViewModel.Factory instance) {
    injectStripeApiRepository(instance, stripeApiRepositoryProvider.get());
    injectAuthenticatorRegistry(instance, authenticatorRegistryProvider.get());
    injectDefaultReturnUrl(instance, defaultReturnUrlProvider.get());
    injectApiRequestOptions(instance, apiRequestOptionsProvider.get());
    injectThreeDs1IntentReturnUrlMap(instance, threeDs1IntentReturnUrlMapProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get, caches the result
    // and returns it afterwards, with double-checked locking so concurrent first calls still build
    // one object. A fresh Lazy is made on each injectMembers call, so the cache belongs to one
    // factory instance.
    injectLazyPaymentIntentFlowResultProcessor(instance, DoubleCheck.lazy(paymentIntentFlowResultProcessorProvider));
    // Same lazy wrapping for the setup intent processor, so neither processor is built unless the
    // factory calls get on its handle.
    injectLazySetupIntentFlowResultProcessor(instance, DoubleCheck.lazy(setupIntentFlowResultProcessorProvider));
    injectAnalyticsRequestExecutor(instance, analyticsRequestExecutorProvider.get());
    injectAnalyticsRequestFactory(instance, analyticsRequestFactoryProvider.get());
    injectUiContext(instance, uiContextProvider.get());
  }

  /**
   * The annotation names the fully qualified target field, linking this setter to
   * PaymentLauncherViewModel.Factory.stripeApiRepository.
   */
  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.stripeApiRepository")
  public static void injectStripeApiRepository(PaymentLauncherViewModel.Factory instance,
      StripeRepository stripeApiRepository) {
    // Direct assignment requires the target field to be non-private. Any earlier value is
    // overwritten without checks, including with null.
    instance.stripeApiRepository = stripeApiRepository;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.authenticatorRegistry")
  public static void injectAuthenticatorRegistry(PaymentLauncherViewModel.Factory instance,
      PaymentAuthenticatorRegistry authenticatorRegistry) {
    instance.authenticatorRegistry = authenticatorRegistry;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.defaultReturnUrl")
  public static void injectDefaultReturnUrl(PaymentLauncherViewModel.Factory instance, DefaultReturnUrl defaultReturnUrl) {
    instance.defaultReturnUrl = defaultReturnUrl;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.apiRequestOptions")
  public static void injectApiRequestOptions(PaymentLauncherViewModel.Factory instance,
      ApiRequest.Options apiRequestOptions) {
    instance.apiRequestOptions = apiRequestOptions;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.threeDs1IntentReturnUrlMap")
  public static void injectThreeDs1IntentReturnUrlMap(PaymentLauncherViewModel.Factory instance,
      Map<String, String> threeDs1IntentReturnUrlMap) {
    instance.threeDs1IntentReturnUrlMap = threeDs1IntentReturnUrlMap;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.lazyPaymentIntentFlowResultProcessor")
  public static void injectLazyPaymentIntentFlowResultProcessor(PaymentLauncherViewModel.Factory instance,
      Lazy<PaymentIntentFlowResultProcessor> lazyPaymentIntentFlowResultProcessor) {
    // Stores the Lazy handle itself, not a processor instance. The processor is created only when
    // get is called on this handle.
    instance.lazyPaymentIntentFlowResultProcessor = lazyPaymentIntentFlowResultProcessor;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.lazySetupIntentFlowResultProcessor")
  public static void injectLazySetupIntentFlowResultProcessor(PaymentLauncherViewModel.Factory instance,
      Lazy<SetupIntentFlowResultProcessor> lazySetupIntentFlowResultProcessor) {
    instance.lazySetupIntentFlowResultProcessor = lazySetupIntentFlowResultProcessor;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.analyticsRequestExecutor")
  public static void injectAnalyticsRequestExecutor(PaymentLauncherViewModel.Factory instance,
      DefaultAnalyticsRequestExecutor analyticsRequestExecutor) {
    instance.analyticsRequestExecutor = analyticsRequestExecutor;
  }

  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.analyticsRequestFactory")
  public static void injectAnalyticsRequestFactory(PaymentLauncherViewModel.Factory instance,
      AnalyticsRequestFactory analyticsRequestFactory) {
    instance.analyticsRequestFactory = analyticsRequestFactory;
  }

  /**
   * UIContext on this method selects which CoroutineContext binding the uiContext field expects.
   */
  @InjectedFieldSignature("com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel.Factory.uiContext")
  @UIContext
  public static void injectUiContext(PaymentLauncherViewModel.Factory instance, CoroutineContext uiContext) {
    instance.uiContext = uiContext;
  }
}
