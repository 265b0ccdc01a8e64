/*
 * Builds AutoGarantViewModel objects for injection. Each get() call passes the reports-list and
 * report-by-id use cases to the constructor, then sets the analytics tracker on the new instance.
 * The static create and newInstance methods build the factory, or the view model itself, directly.
 */
package ru.cylatra.rolf.service.auto_garant.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.auto_garant.repo.GetInspectionsReportById;
import ru.cylatra.rolf.service.auto_garant.repo.GetInspectionsReports;

public final class AutoGarantViewModel_Factory implements Factory<AutoGarantViewModel> {
  private final Provider<GetInspectionsReports> getReportsListProvider;

  private final Provider<GetInspectionsReportById> getReportPdfLinkProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantViewModel_Factory(Provider<GetInspectionsReports> getReportsListProvider,
      Provider<GetInspectionsReportById> getReportPdfLinkProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getReportsListProvider = getReportsListProvider;
    this.getReportPdfLinkProvider = getReportPdfLinkProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AutoGarantViewModel get() {
    // Both use cases are resolved on each call, in constructor-argument order.
    AutoGarantViewModel instance = newInstance(getReportsListProvider.get(), getReportPdfLinkProvider.get());
    // Runs only after the constructor returns, so the tracker is not yet set while the constructor
    // executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static AutoGarantViewModel_Factory create(
      Provider<GetInspectionsReports> getReportsListProvider,
      Provider<GetInspectionsReportById> getReportPdfLinkProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantViewModel_Factory(getReportsListProvider, getReportPdfLinkProvider, analyticsTrackerProvider);
  }

  /**
   * Skips setting the tracker; only get() adds it after construction.
   */
  public static AutoGarantViewModel newInstance(GetInspectionsReports getReportsList,
      GetInspectionsReportById getReportPdfLink) {
    return new AutoGarantViewModel(getReportsList, getReportPdfLink);
  }
}
