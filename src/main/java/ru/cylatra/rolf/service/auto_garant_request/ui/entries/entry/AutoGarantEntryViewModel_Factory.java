/*
 * Builds AutoGarantEntryViewModel instances for Dagger. Each get() call fetches a
 * CancelInspectionRepository and a GetEntryAutoGarant from their providers and passes both to the
 * constructor in that order. It then sets the AnalyticsTracker kept by the base view model.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.auto_garant_request.repository.CancelInspectionRepository;
import ru.cylatra.rolf.service.auto_garant_request.repository.GetEntryAutoGarant;

public final class AutoGarantEntryViewModel_Factory implements Factory<AutoGarantEntryViewModel> {
  /**
   * The factory stores providers rather than values, so each get() call obtains its dependencies
   * at creation time, following the scopes of their bindings.
   */
  private final Provider<CancelInspectionRepository> cancelInspectionRepositoryProvider;

  private final Provider<GetEntryAutoGarant> getEntryAutoGarantProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantEntryViewModel_Factory(
      Provider<CancelInspectionRepository> cancelInspectionRepositoryProvider,
      Provider<GetEntryAutoGarant> getEntryAutoGarantProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.cancelInspectionRepositoryProvider = cancelInspectionRepositoryProvider;
    this.getEntryAutoGarantProvider = getEntryAutoGarantProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AutoGarantEntryViewModel get() {
    AutoGarantEntryViewModel instance = newInstance(cancelInspectionRepositoryProvider.get(), getEntryAutoGarantProvider.get());
    // This runs after construction, so the constructor cannot use the tracker yet.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory; none of them is resolved until get() is called.
   */
  public static AutoGarantEntryViewModel_Factory create(
      Provider<CancelInspectionRepository> cancelInspectionRepositoryProvider,
      Provider<GetEntryAutoGarant> getEntryAutoGarantProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantEntryViewModel_Factory(cancelInspectionRepositoryProvider, getEntryAutoGarantProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model only. The tracker is not set, so a direct caller must inject it
   * separately.
   */
  public static AutoGarantEntryViewModel newInstance(
      CancelInspectionRepository cancelInspectionRepository, GetEntryAutoGarant getEntryAutoGarant) {
    return new AutoGarantEntryViewModel(cancelInspectionRepository, getEntryAutoGarant);
  }
}
