/*
 * Builds a VenueSelectionPresenter from a Preferences and a VenueInteractor. get pulls one value
 * from each stored provider, preferences first, and passes them to newInstance, which calls the
 * constructor. As a result every get returns a new presenter, and the factory keeps no instance of
 * its own.
 */
package com.rendarex.common.activity.venue;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.venue.VenueInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VenueSelectionPresenter_Factory implements Factory<VenueSelectionPresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VenueInteractor> venueInteractorProvider;

  public VenueSelectionPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<VenueInteractor> venueInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.venueInteractorProvider = venueInteractorProvider;
  }

  @Override
  public VenueSelectionPresenter get() {
    return newInstance(preferencesProvider.get(), venueInteractorProvider.get());
  }

  // Only stores the providers; nothing is fetched until get is called.
  public static VenueSelectionPresenter_Factory create(Provider<Preferences> preferencesProvider,
      Provider<VenueInteractor> venueInteractorProvider) {
    return new VenueSelectionPresenter_Factory(preferencesProvider, venueInteractorProvider);
  }

  // Lets callers that already hold both dependencies build a presenter without providers; the
  // arguments go to the constructor in the same order.
  public static VenueSelectionPresenter newInstance(Preferences preferences,
      VenueInteractor venueInteractor) {
    return new VenueSelectionPresenter(preferences, venueInteractor);
  }
}
