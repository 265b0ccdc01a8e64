/*
 * Builds AutoGarantChooseViewModel for Dagger in two steps. First the constructor receives a
 * GetInspectionPrices from its provider. Then the AnalyticsTracker is set through
 * BaseViewModel_MembersInjector, because that dependency is a field rather than a constructor
 * argument.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.auto_garant_request.repository.GetInspectionPrices;

public final class AutoGarantChooseViewModel_Factory implements Factory<AutoGarantChooseViewModel> {
  private final Provider<GetInspectionPrices> getInspectionPricesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantChooseViewModel_Factory(
      Provider<GetInspectionPrices> getInspectionPricesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getInspectionPricesProvider = getInspectionPricesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AutoGarantChooseViewModel get() {
    // Construction must come first. The tracker is set only after newInstance returns, so the
    // constructor cannot use it.
    AutoGarantChooseViewModel instance = newInstance(getInspectionPricesProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static AutoGarantChooseViewModel_Factory create(
      Provider<GetInspectionPrices> getInspectionPricesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantChooseViewModel_Factory(getInspectionPricesProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without its tracker. A caller who uses this method directly must inject
   * the tracker afterwards, for example through AutoGarantChooseViewModel_MembersInjector.
   */
  public static AutoGarantChooseViewModel newInstance(GetInspectionPrices getInspectionPrices) {
    return new AutoGarantChooseViewModel(getInspectionPrices);
  }
}
