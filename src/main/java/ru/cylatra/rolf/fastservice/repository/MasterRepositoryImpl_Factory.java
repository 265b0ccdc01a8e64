/*
 * Supplies MasterRepositoryImpl objects to Dagger by combining a ServiceApi and a
 * MasterInfoConverter. get asks the API provider first and the converter provider second, then
 * hands both values to newInstance, which calls the constructor. create only stores the two
 * providers, so nothing is built or requested until get runs.
 */
package ru.cylatra.rolf.fastservice.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.fastservice.api.ServiceApi;
import ru.cylatra.rolf.fastservice.model.converters.MasterInfoConverter;

public final class MasterRepositoryImpl_Factory implements Factory<MasterRepositoryImpl> {
  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<MasterInfoConverter> masterInfoConverterProvider;

  public MasterRepositoryImpl_Factory(Provider<ServiceApi> serviceApiProvider,
      Provider<MasterInfoConverter> masterInfoConverterProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.masterInfoConverterProvider = masterInfoConverterProvider;
  }

  @Override
  public MasterRepositoryImpl get() {
    // Every get builds a new repository and asks both providers again, so any sharing of one
    // repository must come from the scope of the caller that holds this factory.
    return newInstance(serviceApiProvider.get(), masterInfoConverterProvider.get());
  }

  public static MasterRepositoryImpl_Factory create(Provider<ServiceApi> serviceApiProvider,
      Provider<MasterInfoConverter> masterInfoConverterProvider) {
    return new MasterRepositoryImpl_Factory(serviceApiProvider, masterInfoConverterProvider);
  }

  /**
   * Builds the repository straight from ready values, with no providers involved.
   */
  public static MasterRepositoryImpl newInstance(ServiceApi serviceApi,
      MasterInfoConverter masterInfoConverter) {
    return new MasterRepositoryImpl(serviceApi, masterInfoConverter);
  }
}
