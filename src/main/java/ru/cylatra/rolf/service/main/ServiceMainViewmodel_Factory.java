/*
 * Builds ServiceMainViewmodel instances for Dagger from ten providers. Nine feed the view model's
 * constructor, and the tenth, the analytics tracker, is assigned only after construction. get
 * resolves the nine in constructor order and builds the object through newInstance. It then
 * injects the tracker through BaseViewModel_MembersInjector before returning, so an instance
 * obtained from get always has its tracker set. create is how a component wires the factory, and
 * newInstance builds the object from values already resolved.
 */
package ru.cylatra.rolf.service.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents;
import ru.cylatra.rolf.main.domain.repositories.SeasonPromoBrands;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.main.domain.use_cases.GetServiceMainData;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter;
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter;
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator;

public final class ServiceMainViewmodel_Factory implements Factory<ServiceMainViewmodel> {
  private final Provider<GetServiceMainData> getServiceMainDataProvider;

  private final Provider<SeasonPromoBrands> getSeasonPromoBrandsProvider;

  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider;

  private final Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider;

  private final Provider<FromMainPageMediator> fromMainPageMediatorProvider;

  private final Provider<GetSettingsContents> getSettingsContentsProvider;

  private final Provider<GetFineRepository> getFineProvider;

  /**
   * This provider is never passed to the constructor; get uses it only for the field injection
   * after the instance exists.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceMainViewmodel_Factory(Provider<GetServiceMainData> getServiceMainDataProvider,
      Provider<SeasonPromoBrands> getSeasonPromoBrandsProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<GetFineRepository> getFineProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getServiceMainDataProvider = getServiceMainDataProvider;
    this.getSeasonPromoBrandsProvider = getSeasonPromoBrandsProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.brandDataToBrandConverterProvider = brandDataToBrandConverterProvider;
    this.brandToBrandDataConverterProvider = brandToBrandDataConverterProvider;
    this.fromMainPageMediatorProvider = fromMainPageMediatorProvider;
    this.getSettingsContentsProvider = getSettingsContentsProvider;
    this.getFineProvider = getFineProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceMainViewmodel get() {
    // Arguments must follow the ServiceMainViewmodel constructor's parameter order. Each get call
    // asks all nine providers again and returns a new view model rather than a cached one.
    ServiceMainViewmodel instance = newInstance(getServiceMainDataProvider.get(), getSeasonPromoBrandsProvider.get(), getProfileCarsProvider.get(), getAuthStateRepositoryProvider.get(), brandDataToBrandConverterProvider.get(), brandToBrandDataConverterProvider.get(), fromMainPageMediatorProvider.get(), getSettingsContentsProvider.get(), getFineProvider.get());
    // The tracker is injected only after construction, so it is not yet injected while the
    // ServiceMainViewmodel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get runs, so the component can wire the
   * factory before any dependency is built.
   */
  public static ServiceMainViewmodel_Factory create(
      Provider<GetServiceMainData> getServiceMainDataProvider,
      Provider<SeasonPromoBrands> getSeasonPromoBrandsProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<GetFineRepository> getFineProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceMainViewmodel_Factory(getServiceMainDataProvider, getSeasonPromoBrandsProvider, getProfileCarsProvider, getAuthStateRepositoryProvider, brandDataToBrandConverterProvider, brandToBrandDataConverterProvider, fromMainPageMediatorProvider, getSettingsContentsProvider, getFineProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor with resolved values only; unlike get, it does not inject the analytics
   * tracker, so a direct caller has to perform that step itself.
   */
  public static ServiceMainViewmodel newInstance(GetServiceMainData getServiceMainData,
      SeasonPromoBrands getSeasonPromoBrands, GetProfileCars getProfileCars,
      GetAuthStateRepository getAuthStateRepository,
      BrandDataToBrandConverter brandDataToBrandConverter,
      BrandToBrandDataConverter brandToBrandDataConverter,
      FromMainPageMediator fromMainPageMediator, GetSettingsContents getSettingsContents,
      GetFineRepository getFine) {
    return new ServiceMainViewmodel(getServiceMainData, getSeasonPromoBrands, getProfileCars, getAuthStateRepository, brandDataToBrandConverter, brandToBrandDataConverter, fromMainPageMediator, getSettingsContents, getFine);
  }
}
