/*
 * Builds a new PromosViewModel on each get call, using seven stored providers. get fetches the
 * repository, the PromoBrands value, the auth-state repository, both brand converters and the
 * ProfileCarDao, then passes them to newInstance in the constructor's parameter order. It then
 * sets the analytics tracker on the finished object through BaseViewModel_MembersInjector. The
 * injected tracker is therefore not available inside the PromosViewModel constructor. The static
 * create method and the public constructor produce the same factory.
 */
package ru.cylatra.rolf.promos.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.PromoBrands;
import ru.cylatra.rolf.main.domain.repositories.PromosRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter;
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;

public final class PromosViewModel_Factory implements Factory<PromosViewModel> {
  private final Provider<PromosRepository> promosRepositoryProvider;

  private final Provider<PromoBrands> promoBrandsRepositoryProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider;

  private final Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider;

  private final Provider<ProfileCarDao> profileCarDaoProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PromosViewModel_Factory(Provider<PromosRepository> promosRepositoryProvider,
      Provider<PromoBrands> promoBrandsRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.promosRepositoryProvider = promosRepositoryProvider;
    this.promoBrandsRepositoryProvider = promoBrandsRepositoryProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.brandDataToBrandConverterProvider = brandDataToBrandConverterProvider;
    this.brandToBrandDataConverterProvider = brandToBrandDataConverterProvider;
    this.profileCarDaoProvider = profileCarDaoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call yields a distinct view model and pulls one value from every provider, in argument
   * order with the tracker last. Any sharing of dependencies between view models is decided by how
   * the providers were bound, not here.
   */
  @Override
  public PromosViewModel get() {
    PromosViewModel instance = newInstance(promosRepositoryProvider.get(), promoBrandsRepositoryProvider.get(), getAuthStateRepositoryProvider.get(), brandDataToBrandConverterProvider.get(), brandToBrandDataConverterProvider.get(), profileCarDaoProvider.get());
    // This must run after construction because the tracker is assigned as a field on the built
    // instance. Leaving it out would return a view model whose tracker was never set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static PromosViewModel_Factory create(Provider<PromosRepository> promosRepositoryProvider,
      Provider<PromoBrands> promoBrandsRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Arguments must follow the constructor's parameter order. The seven Provider parameters carry
    // distinct types, so swapping two of them fails to compile instead of miswiring.
    return new PromosViewModel_Factory(promosRepositoryProvider, promoBrandsRepositoryProvider, getAuthStateRepositoryProvider, brandDataToBrandConverterProvider, brandToBrandDataConverterProvider, profileCarDaoProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs without the tracker, so a direct caller must inject it afterwards as get does.
   * Arguments pass straight through, so any reordering of PromosViewModel's constructor parameters
   * must be mirrored here and in get.
   */
  public static PromosViewModel newInstance(PromosRepository promosRepository,
      PromoBrands promoBrandsRepository, GetAuthStateRepository getAuthStateRepository,
      BrandDataToBrandConverter brandDataToBrandConverter,
      BrandToBrandDataConverter brandToBrandDataConverter, ProfileCarDao profileCarDao) {
    return new PromosViewModel(promosRepository, promoBrandsRepository, getAuthStateRepository, brandDataToBrandConverter, brandToBrandDataConverter, profileCarDao);
  }
}
