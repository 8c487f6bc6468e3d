/*
 * Fills the injectable fields of a NewsArticlesActivity from four providers. A component builds
 * one injector through create or the constructor, and both only store the providers. It then calls
 * injectMembers with an activity. That call pulls one value from each provider and writes it into
 * the activity. The two fields shared with the common activity base go first, through that base's
 * injector. The view-model factory and the web-link helper follow, through the static setters
 * here, which are public so other code can assign a single field without holding providers.
 */
package com.rendarex.sdk.activity.news;

import androidx.lifecycle.ViewModelProvider;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsArticlesActivity_MembersInjector implements MembersInjector<NewsArticlesActivity> {
  /**
   * Providers are kept instead of values, so nothing is fetched until injectMembers runs, and each
   * run asks every provider again.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public NewsArticlesActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<NewsArticlesActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new NewsArticlesActivity_MembersInjector(remoteConfigProvider, preferencesProvider, viewModelFactoryProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(NewsArticlesActivity instance) {
    // Base-class fields are written before the activity's own; if any get call throws, every field
    // later in this sequence stays unassigned.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.news.NewsArticlesActivity.viewModelFactory")
  public static void injectViewModelFactory(NewsArticlesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain write with no null check: a null argument is stored as is, and the field cannot be
    // private because it is assigned from this separate class in the same package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.news.NewsArticlesActivity.webLinkHelper")
  public static void injectWebLinkHelper(NewsArticlesActivity instance,
      WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }
}
