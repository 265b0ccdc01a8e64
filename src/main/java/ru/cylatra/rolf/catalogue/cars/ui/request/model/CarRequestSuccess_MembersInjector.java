/*
 * Sets the single injected field of CarRequestSuccess, its ShowRatingProcess, by reading the
 * provider once per injectMembers call and assigning the result directly.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class CarRequestSuccess_MembersInjector implements MembersInjector<CarRequestSuccess> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public CarRequestSuccess_MembersInjector(Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<CarRequestSuccess> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new CarRequestSuccess_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(CarRequestSuccess instance) {
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  /**
   * The field is assigned without any check, so it holds whatever the provider returned, and it
   * must stay visible from this package for this line to compile.
   */
  public static void injectShowRatingProcess(CarRequestSuccess instance,
      ShowRatingProcess showRatingProcess) {
    instance.showRatingProcess = showRatingProcess;
  }
}
