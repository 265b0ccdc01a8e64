/*
 * Builds CommissionAboutProgramViewModel objects for Dagger from three stored providers. Its get
 * method pulls a GetCommissionType and a GetCommissionRates, hands them to the constructor through
 * newInstance, and then sets the analytics tracker on the finished object through
 * BaseViewModel_MembersInjector. Providers are only stored at construction, so dependencies are
 * resolved each time a view model is requested rather than when the factory is built.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.ui.sell_car.repo.GetCommissionRates;
import ru.cylatra.rolf.main.ui.sell_car.repo.GetCommissionType;

public final class CommissionAboutProgramViewModel_Factory implements Factory<CommissionAboutProgramViewModel> {
  private final Provider<GetCommissionType> getCommissionTypeProvider;

  private final Provider<GetCommissionRates> getCommissionRatesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CommissionAboutProgramViewModel_Factory(
      Provider<GetCommissionType> getCommissionTypeProvider,
      Provider<GetCommissionRates> getCommissionRatesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCommissionTypeProvider = getCommissionTypeProvider;
    this.getCommissionRatesProvider = getCommissionRatesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CommissionAboutProgramViewModel get() {
    CommissionAboutProgramViewModel instance = newInstance(getCommissionTypeProvider.get(), getCommissionRatesProvider.get());
    // Tracker injection comes after construction, so the BaseViewModel tracker field is still
    // unset while the view model's constructor runs and must not be used there.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any of them; nothing is resolved until get runs.
   */
  public static CommissionAboutProgramViewModel_Factory create(
      Provider<GetCommissionType> getCommissionTypeProvider,
      Provider<GetCommissionRates> getCommissionRatesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CommissionAboutProgramViewModel_Factory(getCommissionTypeProvider, getCommissionRatesProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model without its tracker; any caller other than get must inject the tracker
   * itself before the view model uses it.
   */
  public static CommissionAboutProgramViewModel newInstance(GetCommissionType getCommissionType,
      GetCommissionRates getCommissionRates) {
    return new CommissionAboutProgramViewModel(getCommissionType, getCommissionRates);
  }
}
