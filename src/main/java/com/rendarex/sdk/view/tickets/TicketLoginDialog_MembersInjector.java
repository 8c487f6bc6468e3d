/*
 * Fills the presenter and preferences fields of a TicketLoginDialog that is already constructed,
 * using two providers stored at construction. injectMembers asks the presenter provider first and
 * the preferences provider second, writing each result through its static setter. Either setter
 * can be used alone when only one field needs a value.
 */
package com.rendarex.sdk.view.tickets;

import com.rendarex.data.helper.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TicketLoginDialog_MembersInjector implements MembersInjector<TicketLoginDialog> {
  private final Provider<TicketLoginPresenter> presenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public TicketLoginDialog_MembersInjector(Provider<TicketLoginPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TicketLoginDialog> create(
      Provider<TicketLoginPresenter> presenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new TicketLoginDialog_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TicketLoginDialog instance) {
    // If obtaining the presenter throws, the preferences provider is never asked and that field
    // keeps its previous value.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.tickets.TicketLoginDialog.presenter")
  public static void injectPresenter(TicketLoginDialog instance, TicketLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.tickets.TicketLoginDialog.preferences")
  public static void injectPreferences(TicketLoginDialog instance, Preferences preferences) {
    // This is a plain field write, so preferences must be visible to this package.
    instance.preferences = preferences;
  }
}
