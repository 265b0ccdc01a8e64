/*
 * Builds TiresFilterViewModel instances for Dagger. It holds providers for two repositories and an
 * analytics tracker, and on every get call it pulls a value from each provider. It constructs the
 * view model with the two repositories, then sets the tracker through the BaseViewModel members
 * injector. The static create method wraps providers into a factory, and newInstance constructs
 * the view model without setting the tracker.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetTiresCatalogCountRepository;
import ru.cylatra.rolf.main.domain.repositories.TiresFilterLookupsRepository;

public final class TiresFilterViewModel_Factory implements Factory<TiresFilterViewModel> {
  /**
   * The providers are kept rather than their values, so each get call can take new ones.
   */
  private final Provider<TiresFilterLookupsRepository> tiresFilterLookupsRepositoryProvider;

  private final Provider<GetTiresCatalogCountRepository> tiresCatalogCountRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TiresFilterViewModel_Factory(
      Provider<TiresFilterLookupsRepository> tiresFilterLookupsRepositoryProvider,
      Provider<GetTiresCatalogCountRepository> tiresCatalogCountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.tiresFilterLookupsRepositoryProvider = tiresFilterLookupsRepositoryProvider;
    this.tiresCatalogCountRepositoryProvider = tiresCatalogCountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TiresFilterViewModel get() {
    // Each get asks both repository providers again; whether that yields a shared or new object
    // depends on how those providers are scoped.
    TiresFilterViewModel instance = newInstance(tiresFilterLookupsRepositoryProvider.get(), tiresCatalogCountRepositoryProvider.get());
    // The tracker is set after construction, so the view model's constructor cannot see it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static TiresFilterViewModel_Factory create(
      Provider<TiresFilterLookupsRepository> tiresFilterLookupsRepositoryProvider,
      Provider<GetTiresCatalogCountRepository> tiresCatalogCountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TiresFilterViewModel_Factory(tiresFilterLookupsRepositoryProvider, tiresCatalogCountRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Callers of newInstance get a view model with no tracker set; they must inject it themselves,
   * as get does.
   */
  public static TiresFilterViewModel newInstance(TiresFilterLookupsRepository tiresFilterLookupsRepository,
      GetTiresCatalogCountRepository tiresCatalogCountRepository) {
    return new TiresFilterViewModel(tiresFilterLookupsRepository, tiresCatalogCountRepository);
  }
}
