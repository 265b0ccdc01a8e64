/*
 * Builds FavoriteCategoryViewModel from eight providers. Seven of them feed the constructor; the
 * eighth supplies the analytics tracker, which is set after construction through
 * BaseViewModel_MembersInjector. The constructor and create only store the providers, so nothing
 * is resolved until get runs. Each get call resolves every provider once, builds a new view model
 * through newInstance, then injects the tracker before returning it.
 */
package ru.cylatra.rolf.favorite.ui.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents;
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.favorite.interactor.GetFavoriteCarsInteractor;
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor;
import ru.cylatra.rolf.main.domain.repositories.GetCreditUrl;
import ru.cylatra.rolf.main.domain.repositories.GetInterestingCarsRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class FavoriteCategoryViewModel_Factory implements Factory<FavoriteCategoryViewModel> {
  private final Provider<GetFavoriteCarsInteractor> getFavoriteCarsInteractorProvider;

  private final Provider<CatalogEvents> catalogEventsProvider;

  private final Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider;

  private final Provider<ComparedInteractor> comparedInteractorProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<GetInterestingCarsRepository> interestingCarsRepositoryProvider;

  private final Provider<GetCreditUrl> getCreditUrlProvider;

  /**
   * This is the only provider not passed to the constructor; it is used solely for the
   * post-construction tracker injection in get.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers; resolving them is deferred to get, so building the factory creates
   * no dependencies.
   */
  public FavoriteCategoryViewModel_Factory(
      Provider<GetFavoriteCarsInteractor> getFavoriteCarsInteractorProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<GetInterestingCarsRepository> interestingCarsRepositoryProvider,
      Provider<GetCreditUrl> getCreditUrlProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getFavoriteCarsInteractorProvider = getFavoriteCarsInteractorProvider;
    this.catalogEventsProvider = catalogEventsProvider;
    this.updateFavoriteCarInteractorProvider = updateFavoriteCarInteractorProvider;
    this.comparedInteractorProvider = comparedInteractorProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.interestingCarsRepositoryProvider = interestingCarsRepositoryProvider;
    this.getCreditUrlProvider = getCreditUrlProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FavoriteCategoryViewModel get() {
    // Arguments are evaluated left to right in constructor order; if any provider throws, no view
    // model is created and the providers after it are not touched.
    FavoriteCategoryViewModel instance = newInstance(getFavoriteCarsInteractorProvider.get(), catalogEventsProvider.get(), updateFavoriteCarInteractorProvider.get(), comparedInteractorProvider.get(), getAuthStateRepositoryProvider.get(), interestingCarsRepositoryProvider.get(), getCreditUrlProvider.get());
    // Because the tracker is set only after the constructor returns, anything the constructor runs
    // sees the tracker still unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the argument order matches the constructor's.
   */
  public static FavoriteCategoryViewModel_Factory create(
      Provider<GetFavoriteCarsInteractor> getFavoriteCarsInteractorProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<GetInterestingCarsRepository> interestingCarsRepositoryProvider,
      Provider<GetCreditUrl> getCreditUrlProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FavoriteCategoryViewModel_Factory(getFavoriteCarsInteractorProvider, catalogEventsProvider, updateFavoriteCarInteractorProvider, comparedInteractorProvider, getAuthStateRepositoryProvider, interestingCarsRepositoryProvider, getCreditUrlProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without the tracker; callers using this directly must set it themselves,
   * for example through FavoriteCategoryViewModel_MembersInjector.
   */
  public static FavoriteCategoryViewModel newInstance(
      GetFavoriteCarsInteractor getFavoriteCarsInteractor, CatalogEvents catalogEvents,
      UpdateFavoriteCarInteractor updateFavoriteCarInteractor, ComparedInteractor comparedInteractor,
      GetAuthStateRepository getAuthStateRepository,
      GetInterestingCarsRepository interestingCarsRepository, GetCreditUrl getCreditUrl) {
    return new FavoriteCategoryViewModel(getFavoriteCarsInteractor, catalogEvents, updateFavoriteCarInteractor, comparedInteractor, getAuthStateRepository, interestingCarsRepository, getCreditUrl);
  }
}
