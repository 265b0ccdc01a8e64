/*
 * Builds CreateApplicationRemoteRemoteRepositoryImpl for Dagger from two dependencies, a BuyoutApi
 * and an ApplicationInfoConverter, each held as a provider. get() resolves both providers and
 * hands the results to newInstance, which calls the repository constructor. create() only wraps
 * the providers and resolves neither.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.api.BuyoutApi;
import ru.cylatra.rolf.buyout.model.application.converter.ApplicationInfoConverter;

public final class CreateApplicationRemoteRemoteRepositoryImpl_Factory implements Factory<CreateApplicationRemoteRemoteRepositoryImpl> {
  private final Provider<BuyoutApi> buyoutApiProvider;

  private final Provider<ApplicationInfoConverter> applicationInfoConverterProvider;

  public CreateApplicationRemoteRemoteRepositoryImpl_Factory(Provider<BuyoutApi> buyoutApiProvider,
      Provider<ApplicationInfoConverter> applicationInfoConverterProvider) {
    this.buyoutApiProvider = buyoutApiProvider;
    this.applicationInfoConverterProvider = applicationInfoConverterProvider;
  }

  @Override
  public CreateApplicationRemoteRemoteRepositoryImpl get() {
    // Both providers are read on every call, the API first and then the converter. Unscoped
    // providers therefore give each repository its own instances.
    return newInstance(buyoutApiProvider.get(), applicationInfoConverterProvider.get());
  }

  public static CreateApplicationRemoteRemoteRepositoryImpl_Factory create(
      Provider<BuyoutApi> buyoutApiProvider,
      Provider<ApplicationInfoConverter> applicationInfoConverterProvider) {
    return new CreateApplicationRemoteRemoteRepositoryImpl_Factory(buyoutApiProvider, applicationInfoConverterProvider);
  }

  /**
   * Static, so callers holding ready instances can build the repository without going through
   * providers.
   */
  public static CreateApplicationRemoteRemoteRepositoryImpl newInstance(BuyoutApi buyoutApi,
      ApplicationInfoConverter applicationInfoConverter) {
    return new CreateApplicationRemoteRemoteRepositoryImpl(buyoutApi, applicationInfoConverter);
  }
}
