/*
 * Sets the analytics tracker on an existing BuyoutAddDataViewModel. Each injectMembers call takes
 * a fresh value from the provider and passes it to the base view model's injector, because the
 * tracker field is declared in the base class. This injector sets only that one field.
 */
package ru.cylatra.rolf.profile.features.car_description.buyout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class BuyoutAddDataViewModel_MembersInjector implements MembersInjector<BuyoutAddDataViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BuyoutAddDataViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BuyoutAddDataViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BuyoutAddDataViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BuyoutAddDataViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
