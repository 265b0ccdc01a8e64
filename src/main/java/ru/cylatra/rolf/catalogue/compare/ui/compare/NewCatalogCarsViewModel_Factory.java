/*
 * Builds NewCatalogCarsViewModel instances from sixteen providers. Fifteen supply constructor
 * arguments, and the sixteenth supplies an AnalyticsTracker that is injected into the base view
 * model field after construction. The constructor and create only store the providers. get
 * resolves each provider in turn, passes the results to newInstance, then performs the field
 * injection and returns the new instance. Each get produces a fresh view model and asks every
 * provider again, so whether repositories are shared between view models depends on how those
 * providers are scoped.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents;
import ru.cylatra.rolf.catalogue.cars.ui.list2.paging.CatalogCarsPagingRepository;
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor;
import ru.cylatra.rolf.favorite.observer.FavoriteObserver;
import ru.cylatra.rolf.main.domain.repositories.AddSearchRepository;
import ru.cylatra.rolf.main.domain.repositories.CatalogLookups;
import ru.cylatra.rolf.main.domain.repositories.DeleteSearchRepository;
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarsCount;
import ru.cylatra.rolf.main.domain.repositories.GetCreditUrl;
import ru.cylatra.rolf.main.domain.repositories.GetFilterByIdRepository;
import ru.cylatra.rolf.main.domain.repositories.GetInterestingCarsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetSearchFilterById;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.test_drive.request.domain.GetTestDriveCars;

public final class NewCatalogCarsViewModel_Factory implements Factory<NewCatalogCarsViewModel> {
  private final Provider<GetCatalogCarsCount> getCatalogCarsCountProvider;

  /**
   * Supplies the paging repository that goes second in the constructor, right after the cars-count
   * source.
   */
  private final Provider<CatalogCarsPagingRepository> catalogCarsPagingRepositoryProvider;

  private final Provider<GetTestDriveCars> getTestDriveCarsProvider;

  private final Provider<CatalogEvents> catalogEventsProvider;

  private final Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider;

  private final Provider<DeleteSearchRepository> deleteSearchRepositoryProvider;

  private final Provider<GetFilterByIdRepository> getFilterByIdRepositoryProvider;

  private final Provider<AddSearchRepository> addSearchRepositoryProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<GetCreditUrl> getCreditUrlProvider;

  /**
   * The field name does not follow its type: it holds a CatalogLookups provider and feeds the
   * constructor parameter named getLookups.
   */
  private final Provider<CatalogLookups> getLookupsProvider;

  private final Provider<FavoriteObserver> favoriteObserverProvider;

  private final Provider<GetSearchFilterById> getSearchFilterByIdProvider;

  /**
   * Unlike its type GetInterestingCarsRepository, this name has no get prefix; it feeds the
   * interestingCarsRepository parameter.
   */
  private final Provider<GetInterestingCarsRepository> interestingCarsRepositoryProvider;

  private final Provider<ComparedInteractor> comparedInteractorProvider;

  /**
   * This is the only provider not passed to the constructor; get uses it after the instance
   * exists, to set the base-class tracker field.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Each parameter is stored unchanged and no provider is called here, so resolving the
   * dependencies is deferred until get.
   */
  public NewCatalogCarsViewModel_Factory(
      Provider<GetCatalogCarsCount> getCatalogCarsCountProvider,
      Provider<CatalogCarsPagingRepository> catalogCarsPagingRepositoryProvider,
      Provider<GetTestDriveCars> getTestDriveCarsProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<DeleteSearchRepository> deleteSearchRepositoryProvider,
      Provider<GetFilterByIdRepository> getFilterByIdRepositoryProvider,
      Provider<AddSearchRepository> addSearchRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<GetCreditUrl> getCreditUrlProvider,
      Provider<CatalogLookups> getLookupsProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<GetSearchFilterById> getSearchFilterByIdProvider,
      Provider<GetInterestingCarsRepository> interestingCarsRepositoryProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCatalogCarsCountProvider = getCatalogCarsCountProvider;
    this.catalogCarsPagingRepositoryProvider = catalogCarsPagingRepositoryProvider;
    this.getTestDriveCarsProvider = getTestDriveCarsProvider;
    this.catalogEventsProvider = catalogEventsProvider;
    this.updateFavoriteCarInteractorProvider = updateFavoriteCarInteractorProvider;
    this.deleteSearchRepositoryProvider = deleteSearchRepositoryProvider;
    this.getFilterByIdRepositoryProvider = getFilterByIdRepositoryProvider;
    this.addSearchRepositoryProvider = addSearchRepositoryProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.getCreditUrlProvider = getCreditUrlProvider;
    this.getLookupsProvider = getLookupsProvider;
    this.favoriteObserverProvider = favoriteObserverProvider;
    this.getSearchFilterByIdProvider = getSearchFilterByIdProvider;
    this.interestingCarsRepositoryProvider = interestingCarsRepositoryProvider;
    this.comparedInteractorProvider = comparedInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NewCatalogCarsViewModel get() {
    // Java evaluates these provider calls left to right, so dependencies are obtained in
    // constructor-parameter order, from the cars count through to the compared interactor. Any
    // side effects of creating a dependency happen in that sequence.
    NewCatalogCarsViewModel instance = newInstance(getCatalogCarsCountProvider.get(), catalogCarsPagingRepositoryProvider.get(), getTestDriveCarsProvider.get(), catalogEventsProvider.get(), updateFavoriteCarInteractorProvider.get(), deleteSearchRepositoryProvider.get(), getFilterByIdRepositoryProvider.get(), addSearchRepositoryProvider.get(), getAuthStateRepositoryProvider.get(), getCreditUrlProvider.get(), getLookupsProvider.get(), favoriteObserverProvider.get(), getSearchFilterByIdProvider.get(), interestingCarsRepositoryProvider.get(), comparedInteractorProvider.get());
    // The tracker is set only after the constructor returns, so it is unset while the
    // NewCatalogCarsViewModel constructor and any initialization it runs are executing.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same sixteen providers in the
   * same order and forwards them untouched.
   */
  public static NewCatalogCarsViewModel_Factory create(
      Provider<GetCatalogCarsCount> getCatalogCarsCountProvider,
      Provider<CatalogCarsPagingRepository> catalogCarsPagingRepositoryProvider,
      Provider<GetTestDriveCars> getTestDriveCarsProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<DeleteSearchRepository> deleteSearchRepositoryProvider,
      Provider<GetFilterByIdRepository> getFilterByIdRepositoryProvider,
      Provider<AddSearchRepository> addSearchRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<GetCreditUrl> getCreditUrlProvider, Provider<CatalogLookups> getLookupsProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<GetSearchFilterById> getSearchFilterByIdProvider,
      Provider<GetInterestingCarsRepository> interestingCarsRepositoryProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The argument order mirrors the constructor parameters exactly, with the tracker provider
    // last, where the constructor expects it.
    return new NewCatalogCarsViewModel_Factory(getCatalogCarsCountProvider, catalogCarsPagingRepositoryProvider, getTestDriveCarsProvider, catalogEventsProvider, updateFavoriteCarInteractorProvider, deleteSearchRepositoryProvider, getFilterByIdRepositoryProvider, addSearchRepositoryProvider, getAuthStateRepositoryProvider, getCreditUrlProvider, getLookupsProvider, favoriteObserverProvider, getSearchFilterByIdProvider, interestingCarsRepositoryProvider, comparedInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model without field injection; a caller that bypasses get receives an
   * instance whose tracker this method leaves unset.
   */
  public static NewCatalogCarsViewModel newInstance(GetCatalogCarsCount getCatalogCarsCount,
      CatalogCarsPagingRepository catalogCarsPagingRepository,
      GetTestDriveCars getTestDriveCars, CatalogEvents catalogEvents,
      UpdateFavoriteCarInteractor updateFavoriteCarInteractor,
      DeleteSearchRepository deleteSearchRepository,
      GetFilterByIdRepository getFilterByIdRepository, AddSearchRepository addSearchRepository,
      GetAuthStateRepository getAuthStateRepository, GetCreditUrl getCreditUrl,
      CatalogLookups getLookups, FavoriteObserver favoriteObserver,
      GetSearchFilterById getSearchFilterById,
      GetInterestingCarsRepository interestingCarsRepository, ComparedInteractor comparedInteractor) {
    // The argument order follows the NewCatalogCarsViewModel constructor. Adding or removing a
    // dependency there means changing this call, the parameters of newInstance, the fields, the
    // factory constructor, create and get together.
    return new NewCatalogCarsViewModel(getCatalogCarsCount, catalogCarsPagingRepository, getTestDriveCars, catalogEvents, updateFavoriteCarInteractor, deleteSearchRepository, getFilterByIdRepository, addSearchRepository, getAuthStateRepository, getCreditUrl, getLookups, favoriteObserver, getSearchFilterById, interestingCarsRepository, comparedInteractor);
  }
}
