/*
 * Creates CarEditViewModel instances for Dagger in two steps. First, nine providers (repositories
 * for reading and updating the car, the brand, model, generation, configuration and tech-param
 * sources, and two brand converters) are resolved and passed to the constructor. Then the tenth
 * provider, the analytics tracker, is injected into the field the view model inherits from its
 * base class. create() only stores the providers, and each get() call resolves all ten again.
 */
package ru.cylatra.rolf.profile.features.car_edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;
import ru.cylatra.rolf.main.domain.repositories.UpdateCarRepository;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter;
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter;
import ru.cylatra.rolf.service.request.domain.AllBrands;
import ru.cylatra.rolf.service.request.domain.AllModels;
import ru.cylatra.rolf.service.request.domain.Configurations;
import ru.cylatra.rolf.service.request.domain.Generations;
import ru.cylatra.rolf.service.request.domain.TechParams;

public final class CarEditViewModel_Factory implements Factory<CarEditViewModel> {
  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<UpdateCarRepository> updateCarRepositoryProvider;

  private final Provider<AllBrands> allBrandsProvider;

  private final Provider<AllModels> allModelsProvider;

  private final Provider<Generations> getGenerationsProvider;

  private final Provider<Configurations> getConfigurationsProvider;

  private final Provider<TechParams> getTechParamsProvider;

  private final Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider;

  private final Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider;

  /**
   * This provider is not a constructor argument. get() uses it after construction to set the
   * tracker the view model inherits from its base class.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarEditViewModel_Factory(Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<UpdateCarRepository> updateCarRepositoryProvider,
      Provider<AllBrands> allBrandsProvider, Provider<AllModels> allModelsProvider,
      Provider<Generations> getGenerationsProvider,
      Provider<Configurations> getConfigurationsProvider,
      Provider<TechParams> getTechParamsProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.updateCarRepositoryProvider = updateCarRepositoryProvider;
    this.allBrandsProvider = allBrandsProvider;
    this.allModelsProvider = allModelsProvider;
    this.getGenerationsProvider = getGenerationsProvider;
    this.getConfigurationsProvider = getConfigurationsProvider;
    this.getTechParamsProvider = getTechParamsProvider;
    this.brandDataToBrandConverterProvider = brandDataToBrandConverterProvider;
    this.brandToBrandDataConverterProvider = brandToBrandDataConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarEditViewModel get() {
    // Each of the nine constructor providers is read once per call, in the order of the
    // constructor's parameters.
    CarEditViewModel newInstance = newInstance(getMyCarRepositoryProvider.get(), updateCarRepositoryProvider.get(), allBrandsProvider.get(), allModelsProvider.get(), getGenerationsProvider.get(), getConfigurationsProvider.get(), getTechParamsProvider.get(), brandDataToBrandConverterProvider.get(), brandToBrandDataConverterProvider.get());
    // The tracker is set only after the constructor has returned, so code that runs inside the
    // CarEditViewModel constructor does not see it set by this factory.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(newInstance, analyticsTrackerProvider.get());
    return newInstance;
  }

  /**
   * Takes all ten providers, the tracker included, while newInstance takes only the nine that the
   * constructor needs.
   */
  public static CarEditViewModel_Factory create(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<UpdateCarRepository> updateCarRepositoryProvider,
      Provider<AllBrands> allBrandsProvider, Provider<AllModels> allModelsProvider,
      Provider<Generations> getGenerationsProvider,
      Provider<Configurations> getConfigurationsProvider,
      Provider<TechParams> getTechParamsProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarEditViewModel_Factory(getMyCarRepositoryProvider, updateCarRepositoryProvider, allBrandsProvider, allModelsProvider, getGenerationsProvider, getConfigurationsProvider, getTechParamsProvider, brandDataToBrandConverterProvider, brandToBrandDataConverterProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without setting the tracker. A caller using this method directly must
   * inject the tracker itself, as get() does.
   */
  public static CarEditViewModel newInstance(GetMyCarRepository getMyCarRepository,
      UpdateCarRepository updateCarRepository, AllBrands allBrands, AllModels allModels,
      Generations getGenerations, Configurations getConfigurations, TechParams getTechParams,
      BrandDataToBrandConverter brandDataToBrandConverter,
      BrandToBrandDataConverter brandToBrandDataConverter) {
    return new CarEditViewModel(getMyCarRepository, updateCarRepository, allBrands, allModels, getGenerations, getConfigurations, getTechParams, brandDataToBrandConverter, brandToBrandDataConverter);
  }
}
