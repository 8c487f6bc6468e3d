/*
 * Creates PlayerPresenter objects from a Preferences provider and a Content provider. get pulls
 * one value from each and passes them to newInstance, which calls the constructor. The static
 * create and newInstance let a component build the factory or a presenter without first making an
 * instance of this class.
 */
package com.rendarex.sdk.activity.player;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.network.content.Content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Content> contentProvider;

  public PlayerPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<Content> contentProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public PlayerPresenter get() {
    // Preferences is fetched before content, matching the constructor's parameter order; each get
    // call yields a new presenter.
    return newInstance(preferencesProvider.get(), contentProvider.get());
  }

  public static PlayerPresenter_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Content> contentProvider) {
    return new PlayerPresenter_Factory(preferencesProvider, contentProvider);
  }

  public static PlayerPresenter newInstance(Preferences preferences, Content content) {
    return new PlayerPresenter(preferences, content);
  }
}
