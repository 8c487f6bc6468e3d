/*
 * Injects a display interactor and an event interactor into an existing SearchPresenter. Both
 * providers are held from construction or create. injectMembers asks each for one value, display
 * interactor first, and writes it through the matching static setter. Those setters can also be
 * called alone to set one field.
 */
package com.rendarex.sdk.fragment.events;

import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.event.EventInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<DisplayInteractor> displayInteractorProvider;

  private final Provider<EventInteractor> eventInteractorProvider;

  public SearchPresenter_MembersInjector(Provider<DisplayInteractor> displayInteractorProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    this.displayInteractorProvider = displayInteractorProvider;
    this.eventInteractorProvider = eventInteractorProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    return new SearchPresenter_MembersInjector(displayInteractorProvider, eventInteractorProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Calling injectMembers again on the same presenter reassigns both fields from fresh provider
    // lookups.
    injectDisplayInteractor(instance, displayInteractorProvider.get());
    injectEventInteractor(instance, eventInteractorProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.SearchPresenter.displayInteractor")
  public static void injectDisplayInteractor(SearchPresenter instance,
      DisplayInteractor displayInteractor) {
    instance.displayInteractor = displayInteractor;
  }

  /**
   * Takes the EventInteractor interface, unlike ScheduleBuilderPresenter's injector, which needs
   * EventInteractorImpl. The field is written directly and must stay non-private.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.SearchPresenter.eventInteractor")
  public static void injectEventInteractor(SearchPresenter instance,
      EventInteractor eventInteractor) {
    instance.eventInteractor = eventInteractor;
  }
}
