/*
 * Sets the ShowRatingProcess dependency on an existing CarLeasingSuccess. create() wraps a
 * provider in a new injector. Each injectMembers call then asks that provider for a value and
 * hands it to injectShowRatingProcess.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class CarLeasingSuccess_MembersInjector implements MembersInjector<CarLeasingSuccess> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public CarLeasingSuccess_MembersInjector(Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<CarLeasingSuccess> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new CarLeasingSuccess_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(CarLeasingSuccess instance) {
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  /**
   * Writes the field directly; a component that already holds a ShowRatingProcess can call it
   * without going through a provider.
   */
  public static void injectShowRatingProcess(CarLeasingSuccess instance,
      ShowRatingProcess showRatingProcess) {
    instance.showRatingProcess = showRatingProcess;
  }
}
