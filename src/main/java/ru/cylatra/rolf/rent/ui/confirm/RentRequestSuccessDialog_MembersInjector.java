/*
 * Gives a RentRequestSuccessDialog its ShowRatingProcess. The provider is stored at construction
 * and queried once per injectMembers call, and the result is assigned to the dialog's field.
 */
package ru.cylatra.rolf.rent.ui.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class RentRequestSuccessDialog_MembersInjector implements MembersInjector<RentRequestSuccessDialog> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public RentRequestSuccessDialog_MembersInjector(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<RentRequestSuccessDialog> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new RentRequestSuccessDialog_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(RentRequestSuccessDialog instance) {
    // Unlike the fragment injectors, no base-class injector runs here, so this class gives the
    // dialog no tracker.
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  /**
   * Stores the value directly into the non-private field with no null check.
   */
  public static void injectShowRatingProcess(RentRequestSuccessDialog instance,
      ShowRatingProcess showRatingProcess) {
    instance.showRatingProcess = showRatingProcess;
  }
}
