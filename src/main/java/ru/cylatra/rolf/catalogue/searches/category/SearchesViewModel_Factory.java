/*
 * Builds SearchesViewModel instances for the dependency graph. get draws one value from each of
 * four repository providers and passes them to the constructor through newInstance. It then sets
 * the analytics tracker field inherited from the base view model through
 * BaseViewModel_MembersInjector. create wraps a set of providers in a new factory, and newInstance
 * builds a bare view model from ready values.
 */
package ru.cylatra.rolf.catalogue.searches.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CatalogueCarFilterRepository;
import ru.cylatra.rolf.main.domain.repositories.DeleteSearchRepository;
import ru.cylatra.rolf.main.domain.repositories.SubscribeSearchNotificationsRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class SearchesViewModel_Factory implements Factory<SearchesViewModel> {
  private final Provider<CatalogueCarFilterRepository> catalogueCarFilterRepositoryProvider;

  private final Provider<DeleteSearchRepository> deleteSearchRepositoryProvider;

  private final Provider<SubscribeSearchNotificationsRepository> subscribeSearchNotificationsRepositoryProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the five providers; none is asked for a value until get is called.
   */
  public SearchesViewModel_Factory(
      Provider<CatalogueCarFilterRepository> catalogueCarFilterRepositoryProvider,
      Provider<DeleteSearchRepository> deleteSearchRepositoryProvider,
      Provider<SubscribeSearchNotificationsRepository> subscribeSearchNotificationsRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.catalogueCarFilterRepositoryProvider = catalogueCarFilterRepositoryProvider;
    this.deleteSearchRepositoryProvider = deleteSearchRepositoryProvider;
    this.subscribeSearchNotificationsRepositoryProvider = subscribeSearchNotificationsRepositoryProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SearchesViewModel get() {
    // The four values are passed positionally in the constructor's parameter order. Each call to
    // get builds a new view model and requests new values from every provider.
    SearchesViewModel instance = newInstance(catalogueCarFilterRepositoryProvider.get(), deleteSearchRepositoryProvider.get(), subscribeSearchNotificationsRepositoryProvider.get(), getAuthStateRepositoryProvider.get());
    // The tracker is written only after the constructor has returned, so code running inside the
    // constructor sees it unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SearchesViewModel_Factory create(
      Provider<CatalogueCarFilterRepository> catalogueCarFilterRepositoryProvider,
      Provider<DeleteSearchRepository> deleteSearchRepositoryProvider,
      Provider<SubscribeSearchNotificationsRepository> subscribeSearchNotificationsRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchesViewModel_Factory(catalogueCarFilterRepositoryProvider, deleteSearchRepositoryProvider, subscribeSearchNotificationsRepositoryProvider, getAuthStateRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model whose tracker field is not yet set. A caller using this directly must
   * inject the tracker itself, as get does on the next step.
   */
  public static SearchesViewModel newInstance(
      CatalogueCarFilterRepository catalogueCarFilterRepository,
      DeleteSearchRepository deleteSearchRepository,
      SubscribeSearchNotificationsRepository subscribeSearchNotificationsRepository,
      GetAuthStateRepository getAuthStateRepository) {
    return new SearchesViewModel(catalogueCarFilterRepository, deleteSearchRepository, subscribeSearchNotificationsRepository, getAuthStateRepository);
  }
}
