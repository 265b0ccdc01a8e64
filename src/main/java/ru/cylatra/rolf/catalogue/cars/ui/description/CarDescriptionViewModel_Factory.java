/*
 * Builds CarDescriptionViewModel instances for Dagger from sixteen providers. Fifteen of them feed
 * the view model's constructor, in a fixed order, through newInstance. The sixteenth, the
 * analytics tracker, is set afterwards on the field inherited from the base view model. Every get
 * call creates a new view model, and each provider's own scope decides whether a dependency is
 * shared between them. create and the constructor only store providers, so no dependency is
 * resolved until get runs.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents;
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor;
import ru.cylatra.rolf.favorite.observer.FavoriteObserver;
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCar;
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarByUid;
import ru.cylatra.rolf.main.domain.repositories.GetCatalogCarByVin;
import ru.cylatra.rolf.main.domain.repositories.GetCreditUrl;
import ru.cylatra.rolf.main.domain.repositories.GetSimilarCarsRepository;
import ru.cylatra.rolf.main.domain.repositories.PostAutotekaReportPdf;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.SendCarInfoEmailRepository;
import ru.cylatra.rolf.main.domain.repositories.SendRecentCarRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.test_drive.request.domain.GetTestDriveCars;

/**
 * A Dagger Factory whose get returns a fresh, fully injected view model each time rather than a
 * cached one.
 */
public final class CarDescriptionViewModel_Factory implements Factory<CarDescriptionViewModel> {
  /**
   * Constructor dependencies, one provider per view-model constructor parameter, declared in the
   * same order in which newInstance passes them on.
   */
  private final Provider<SendRecentCarRepository> sendRecentCarRepositoryProvider;

  private final Provider<GetCatalogCar> getCatalogCarProvider;

  /**
   * Lookup by uid here and lookup by VIN below are separate dependencies; the factory does not
   * choose between them and hands both to the view model.
   */
  private final Provider<GetCatalogCarByUid> getCatalogCarByUidProvider;

  private final Provider<GetCatalogCarByVin> getCatalogCarByVinProvider;

  private final Provider<GetTestDriveCars> getTestDriveCarsProvider;

  private final Provider<CatalogEvents> catalogEventsProvider;

  private final Provider<GetCreditUrl> getCreditUrlProvider;

  private final Provider<SendCarInfoEmailRepository> sendCarInfoEmailRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<GetSimilarCarsRepository> getSimilarCarsRepositoryProvider;

  private final Provider<ComparedInteractor> comparedInteractorProvider;

  /**
   * Reading and updating favorite state come from separate providers, and each is resolved on its
   * own at every get.
   */
  private final Provider<FavoriteObserver> favoriteObserverProvider;

  private final Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider;

  private final Provider<PostAutotekaReportPdf> postAutotekaReportPdfProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  /**
   * Not a constructor argument: it is used only after construction, to set the tracker field
   * declared in the base view model.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency;
   * create passes its arguments through in this same order.
   */
  public CarDescriptionViewModel_Factory(
      Provider<SendRecentCarRepository> sendRecentCarRepositoryProvider,
      Provider<GetCatalogCar> getCatalogCarProvider,
      Provider<GetCatalogCarByUid> getCatalogCarByUidProvider,
      Provider<GetCatalogCarByVin> getCatalogCarByVinProvider,
      Provider<GetTestDriveCars> getTestDriveCarsProvider,
      Provider<CatalogEvents> catalogEventsProvider, Provider<GetCreditUrl> getCreditUrlProvider,
      Provider<SendCarInfoEmailRepository> sendCarInfoEmailRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetSimilarCarsRepository> getSimilarCarsRepositoryProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<PostAutotekaReportPdf> postAutotekaReportPdfProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sendRecentCarRepositoryProvider = sendRecentCarRepositoryProvider;
    this.getCatalogCarProvider = getCatalogCarProvider;
    this.getCatalogCarByUidProvider = getCatalogCarByUidProvider;
    this.getCatalogCarByVinProvider = getCatalogCarByVinProvider;
    this.getTestDriveCarsProvider = getTestDriveCarsProvider;
    this.catalogEventsProvider = catalogEventsProvider;
    this.getCreditUrlProvider = getCreditUrlProvider;
    this.sendCarInfoEmailRepositoryProvider = sendCarInfoEmailRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.getSimilarCarsRepositoryProvider = getSimilarCarsRepositoryProvider;
    this.comparedInteractorProvider = comparedInteractorProvider;
    this.favoriteObserverProvider = favoriteObserverProvider;
    this.updateFavoriteCarInteractorProvider = updateFavoriteCarInteractorProvider;
    this.postAutotekaReportPdfProvider = postAutotekaReportPdfProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Resolves each provider once per call, in declaration order, then constructs and injects; two
   * calls to get yield two distinct view models.
   */
  @Override
  public CarDescriptionViewModel get() {
    // Builds the instance from fifteen freshly resolved dependencies; if any provider throws, no
    // view model is returned and the tracker is never requested.
    CarDescriptionViewModel instance = newInstance(sendRecentCarRepositoryProvider.get(), getCatalogCarProvider.get(), getCatalogCarByUidProvider.get(), getCatalogCarByVinProvider.get(), getTestDriveCarsProvider.get(), catalogEventsProvider.get(), getCreditUrlProvider.get(), sendCarInfoEmailRepositoryProvider.get(), profileRepositoryProvider.get(), getSimilarCarsRepositoryProvider.get(), comparedInteractorProvider.get(), favoriteObserverProvider.get(), updateFavoriteCarInteractorProvider.get(), postAutotekaReportPdfProvider.get(), getAuthStateRepositoryProvider.get());
    // The tracker is assigned only after the constructor returns, so code running inside the
    // constructor does not see this tracker value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point used to wire the factory; it wraps the providers without resolving any of
   * them.
   */
  public static CarDescriptionViewModel_Factory create(
      Provider<SendRecentCarRepository> sendRecentCarRepositoryProvider,
      Provider<GetCatalogCar> getCatalogCarProvider,
      Provider<GetCatalogCarByUid> getCatalogCarByUidProvider,
      Provider<GetCatalogCarByVin> getCatalogCarByVinProvider,
      Provider<GetTestDriveCars> getTestDriveCarsProvider,
      Provider<CatalogEvents> catalogEventsProvider, Provider<GetCreditUrl> getCreditUrlProvider,
      Provider<SendCarInfoEmailRepository> sendCarInfoEmailRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetSimilarCarsRepository> getSimilarCarsRepositoryProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<PostAutotekaReportPdf> postAutotekaReportPdfProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Builds a new factory on every call; nothing is cached at this level.
    return new CarDescriptionViewModel_Factory(sendRecentCarRepositoryProvider, getCatalogCarProvider, getCatalogCarByUidProvider, getCatalogCarByVinProvider, getTestDriveCarsProvider, catalogEventsProvider, getCreditUrlProvider, sendCarInfoEmailRepositoryProvider, profileRepositoryProvider, getSimilarCarsRepositoryProvider, comparedInteractorProvider, favoriteObserverProvider, updateFavoriteCarInteractorProvider, postAutotekaReportPdfProvider, getAuthStateRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model from values that are already resolved and performs no member
   * injection, so a caller using this directly must set the analytics tracker itself.
   */
  public static CarDescriptionViewModel newInstance(
      SendRecentCarRepository sendRecentCarRepository, GetCatalogCar getCatalogCar,
      GetCatalogCarByUid getCatalogCarByUid, GetCatalogCarByVin getCatalogCarByVin,
      GetTestDriveCars getTestDriveCars, CatalogEvents catalogEvents, GetCreditUrl getCreditUrl,
      SendCarInfoEmailRepository sendCarInfoEmailRepository, ProfileRepository profileRepository,
      GetSimilarCarsRepository getSimilarCarsRepository, ComparedInteractor comparedInteractor,
      FavoriteObserver favoriteObserver, UpdateFavoriteCarInteractor updateFavoriteCarInteractor,
      PostAutotekaReportPdf postAutotekaReportPdf, GetAuthStateRepository getAuthStateRepository) {
    return new CarDescriptionViewModel(sendRecentCarRepository, getCatalogCar, getCatalogCarByUid, getCatalogCarByVin, getTestDriveCars, catalogEvents, getCreditUrl, sendCarInfoEmailRepository, profileRepository, getSimilarCarsRepository, comparedInteractor, favoriteObserver, updateFavoriteCarInteractor, postAutotekaReportPdf, getAuthStateRepository);
  }
}
