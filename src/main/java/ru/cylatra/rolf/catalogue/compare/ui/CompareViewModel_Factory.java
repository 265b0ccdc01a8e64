/*
 * Creates CompareViewModel instances in two steps: construction with five dependencies, then
 * injection of an AnalyticsTracker field. get takes each dependency from its provider, calls
 * newInstance, and passes the result to the BaseViewModel injector before returning it. create and
 * the constructor only store the six providers, and nothing is resolved until get runs. Each get
 * call builds a new view model and asks every provider again.
 */
package ru.cylatra.rolf.catalogue.compare.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents;
import ru.cylatra.rolf.catalogue.compare.data.CharacteristicsManager;
import ru.cylatra.rolf.catalogue.compare.interactor.ComparedInteractor;
import ru.cylatra.rolf.catalogue.compare.repository.GetComparedRepository;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class CompareViewModel_Factory implements Factory<CompareViewModel> {
  private final Provider<GetComparedRepository> getComparedRepositoryProvider;

  private final Provider<CharacteristicsManager> characteristicsManagerProvider;

  private final Provider<CatalogEvents> catalogEventsProvider;

  private final Provider<ComparedInteractor> comparedInteractorProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  /**
   * This is not a constructor argument; it feeds the field on the base view model, which is set
   * after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CompareViewModel_Factory(Provider<GetComparedRepository> getComparedRepositoryProvider,
      Provider<CharacteristicsManager> characteristicsManagerProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getComparedRepositoryProvider = getComparedRepositoryProvider;
    this.characteristicsManagerProvider = characteristicsManagerProvider;
    this.catalogEventsProvider = catalogEventsProvider;
    this.comparedInteractorProvider = comparedInteractorProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CompareViewModel get() {
    // Java evaluates these provider calls left to right, in the same order as the parameters of
    // newInstance, which mirror the CompareViewModel constructor.
    CompareViewModel instance = newInstance(getComparedRepositoryProvider.get(), characteristicsManagerProvider.get(), catalogEventsProvider.get(), comparedInteractorProvider.get(), getAuthStateRepositoryProvider.get());
    // The tracker is assigned only after the constructor returns, so it is not yet set while the
    // CompareViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same six providers in the same order as the constructor and
   * simply forwards them.
   */
  public static CompareViewModel_Factory create(
      Provider<GetComparedRepository> getComparedRepositoryProvider,
      Provider<CharacteristicsManager> characteristicsManagerProvider,
      Provider<CatalogEvents> catalogEventsProvider,
      Provider<ComparedInteractor> comparedInteractorProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CompareViewModel_Factory(getComparedRepositoryProvider, characteristicsManagerProvider, catalogEventsProvider, comparedInteractorProvider, getAuthStateRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Plain construction with no field injection, so a view model returned from here does not have
   * its tracker set by this method.
   */
  public static CompareViewModel newInstance(GetComparedRepository getComparedRepository,
      CharacteristicsManager characteristicsManager, CatalogEvents catalogEvents,
      ComparedInteractor comparedInteractor, GetAuthStateRepository getAuthStateRepository) {
    return new CompareViewModel(getComparedRepository, characteristicsManager, catalogEvents, comparedInteractor, getAuthStateRepository);
  }
}
