/*
 * Creates TiresCatalogueViewModel instances. get passes the catalogue repository to the
 * constructor through newInstance, then writes the analytics tracker inherited from the base view
 * model. Because the tracker is assigned only after the constructor returns, constructor code
 * cannot use it.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetTiresCatalogRepository;

public final class TiresCatalogueViewModel_Factory implements Factory<TiresCatalogueViewModel> {
  private final Provider<GetTiresCatalogRepository> getTiresCatalogRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TiresCatalogueViewModel_Factory(
      Provider<GetTiresCatalogRepository> getTiresCatalogRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getTiresCatalogRepositoryProvider = getTiresCatalogRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TiresCatalogueViewModel get() {
    // Every call to get builds a new view model and requests the repository from its provider
    // again.
    TiresCatalogueViewModel instance = newInstance(getTiresCatalogRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TiresCatalogueViewModel_Factory create(
      Provider<GetTiresCatalogRepository> getTiresCatalogRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TiresCatalogueViewModel_Factory(getTiresCatalogRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model whose tracker is still unset. get fills it in on the next step; direct
   * callers must do so themselves.
   */
  public static TiresCatalogueViewModel newInstance(
      GetTiresCatalogRepository getTiresCatalogRepository) {
    return new TiresCatalogueViewModel(getTiresCatalogRepository);
  }
}
