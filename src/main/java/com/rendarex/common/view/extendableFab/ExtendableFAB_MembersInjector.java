/*
 * Dagger members injector that fills ExtendableFAB's presenter and webLinkHelper fields on an
 * instance that already exists. injectMembers pulls one value from each provider and hands it to a
 * static inject method, which assigns the field directly. Because of that direct assignment, those
 * fields cannot be private.
 */
package com.rendarex.common.view.extendableFab;

import com.rendarex.common.helper.WebLinkHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendableFAB_MembersInjector implements MembersInjector<ExtendableFAB> {
  private final Provider<ExtendableFABPresenter> presenterProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public ExtendableFAB_MembersInjector(Provider<ExtendableFABPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<ExtendableFAB> create(
      Provider<ExtendableFABPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new ExtendableFAB_MembersInjector(presenterProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(ExtendableFAB instance) {
    // The presenter is set before webLinkHelper. Both values are fetched at call time, so calling
    // injectMembers again replaces both with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.common.view.extendableFab.ExtendableFAB.presenter")
  public static void injectPresenter(ExtendableFAB instance,
      ExtendableFABPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.common.view.extendableFab.ExtendableFAB.webLinkHelper")
  public static void injectWebLinkHelper(ExtendableFAB instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
