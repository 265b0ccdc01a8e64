/*
 * Builds BuyoutAddDataViewModel instances on demand. get takes the car repository and the
 * price-proposal dependency from their providers and builds the view model through newInstance. It
 * then sets the analytics tracker through the base view model's injector, so the tracker arrives
 * only after the constructor has finished. create builds the factory from three providers, and
 * newInstance builds a view model without the tracker step.
 */
package ru.cylatra.rolf.profile.features.car_description.buyout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetCarPriceProposal;
import ru.cylatra.rolf.main.domain.repositories.UpdateCarRepository;

public final class BuyoutAddDataViewModel_Factory implements Factory<BuyoutAddDataViewModel> {
  private final Provider<UpdateCarRepository> updateCarRepositoryProvider;

  private final Provider<GetCarPriceProposal> getCarPriceProposalProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BuyoutAddDataViewModel_Factory(
      Provider<UpdateCarRepository> updateCarRepositoryProvider,
      Provider<GetCarPriceProposal> getCarPriceProposalProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.updateCarRepositoryProvider = updateCarRepositoryProvider;
    this.getCarPriceProposalProvider = getCarPriceProposalProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BuyoutAddDataViewModel get() {
    // Each get call asks the providers again and returns a new view model, while the bindings
    // behind each provider decide whether a dependency is shared.
    BuyoutAddDataViewModel instance = newInstance(updateCarRepositoryProvider.get(), getCarPriceProposalProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static BuyoutAddDataViewModel_Factory create(
      Provider<UpdateCarRepository> updateCarRepositoryProvider,
      Provider<GetCarPriceProposal> getCarPriceProposalProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BuyoutAddDataViewModel_Factory(updateCarRepositoryProvider, getCarPriceProposalProvider, analyticsTrackerProvider);
  }

  /**
   * Only calls the constructor and does not set the analytics tracker, so a caller that uses this
   * method directly must inject the tracker separately.
   */
  public static BuyoutAddDataViewModel newInstance(UpdateCarRepository updateCarRepository,
      GetCarPriceProposal getCarPriceProposal) {
    return new BuyoutAddDataViewModel(updateCarRepository, getCarPriceProposal);
  }
}
