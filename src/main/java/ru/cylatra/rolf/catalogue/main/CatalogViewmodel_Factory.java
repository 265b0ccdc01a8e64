/*
 * Builds CatalogViewmodel instances for Dagger from nine providers. Every get() call takes a value
 * from eight providers and passes them to the constructor through newInstance. It then sets the
 * analytics tracker on the new object through the base view model's member injector, so
 * construction always comes before field injection. create() only stores the providers and fetches
 * nothing until get() runs. Each get() returns a new CatalogViewmodel. Whether the dependencies
 * are shared between instances depends on how each provider is scoped.
 */
package ru.cylatra.rolf.catalogue.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents;
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor;
import ru.cylatra.rolf.favorite.observer.FavoriteObserver;
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents;
import ru.cylatra.rolf.main.domain.repositories.RecentCarsRepository;
import ru.cylatra.rolf.main.domain.repositories.SearchFilters;

public final class CatalogViewmodel_Factory implements Factory<CatalogViewmodel> {
  /**
   * Every provider is queried again on each get(), never cached here.
   */
  private final Provider<RecentCarsRepository> recentCarsRepositoryProvider;

  private final Provider<SearchFilters> getSearchesProvider;

  private final Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider;

  private final Provider<ComparedInteractor> comparedInteractorProvider;

  private final Provider<CatalogEvents> catalogEventsProvider;

  private final Provider<GetSettingsContents> getSettingsContentsProvider;

  private final Provider<FavoriteObserver> favoriteObserverProvider;

  private final Provider<AuthStorage> authStorageProvider;

  /**
   * Not a constructor argument; it is used only after construction, for the base-class field in
   * get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CatalogViewmodel_Factory(Provider<RecentCarsRepository> recentCarsRepositoryProvider,
      Provider<SearchFilters> getSearchesProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.recentCarsRepositoryProvider = recentCarsRepositoryProvider;
    this.getSearchesProvider = getSearchesProvider;
    this.updateFavoriteCarInteractorProvider = updateFavoriteCarInteractorProvider;
    this.comparedInteractorProvider = comparedInteractorProvider;
    this.catalogEventsProvider = catalogEventsProvider;
    this.getSettingsContentsProvider = getSettingsContentsProvider;
    this.favoriteObserverProvider = favoriteObserverProvider;
    this.authStorageProvider = authStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CatalogViewmodel get() {
    // The arguments follow newInstance's parameter order. The tracker provider is left out because
    // the tracker is a base view model field, not a constructor parameter.
    CatalogViewmodel instance = newInstance(recentCarsRepositoryProvider.get(), getSearchesProvider.get(), updateFavoriteCarInteractorProvider.get(), comparedInteractorProvider.get(), catalogEventsProvider.get(), getSettingsContentsProvider.get(), favoriteObserverProvider.get(), authStorageProvider.get());
    // This needs the finished instance, so it must come after newInstance. Without it the base
    // view model's analytics tracker field would stay unassigned.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point returning a new factory that only holds the nine providers; no provider is
   * called until get().
   */
  public static CatalogViewmodel_Factory create(
      Provider<RecentCarsRepository> recentCarsRepositoryProvider,
      Provider<SearchFilters> getSearchesProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CatalogViewmodel_Factory(recentCarsRepositoryProvider, getSearchesProvider, updateFavoriteCarInteractorProvider, comparedInteractorProvider, catalogEventsProvider, getSettingsContentsProvider, favoriteObserverProvider, authStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs from ready values but injects no fields. A caller using it alone must set the
   * analytics tracker, as get() does.
   */
  public static CatalogViewmodel newInstance(RecentCarsRepository recentCarsRepository,
      SearchFilters getSearches, UpdateFavoriteCarInteractor updateFavoriteCarInteractor,
      ComparedInteractor comparedInteractor, CatalogEvents catalogEvents,
      GetSettingsContents getSettingsContents, FavoriteObserver favoriteObserver,
      AuthStorage authStorage) {
    return new CatalogViewmodel(recentCarsRepository, getSearches, updateFavoriteCarInteractor, comparedInteractor, catalogEvents, getSettingsContents, favoriteObserver, authStorage);
  }
}
