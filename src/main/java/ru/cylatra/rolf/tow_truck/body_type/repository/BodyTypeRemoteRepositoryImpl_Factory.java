/*
 * Builds a BodyTypeRemoteRepositoryImpl from a BodyTypeApi and a TowTruckBodyTypeConverter. Both
 * are pulled from providers on each get(), so every call yields a fresh repository wired to
 * whatever those providers return.
 */
package ru.cylatra.rolf.tow_truck.body_type.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.body_type.api.BodyTypeApi;
import ru.cylatra.rolf.tow_truck.body_type.model.converter.TowTruckBodyTypeConverter;

public final class BodyTypeRemoteRepositoryImpl_Factory implements Factory<BodyTypeRemoteRepositoryImpl> {
  private final Provider<BodyTypeApi> apiProvider;

  private final Provider<TowTruckBodyTypeConverter> converterProvider;

  public BodyTypeRemoteRepositoryImpl_Factory(Provider<BodyTypeApi> apiProvider,
      Provider<TowTruckBodyTypeConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public BodyTypeRemoteRepositoryImpl get() {
    // The API is fetched before the converter; if either provider throws, no repository is
    // created.
    return newInstance(apiProvider.get(), converterProvider.get());
  }

  public static BodyTypeRemoteRepositoryImpl_Factory create(Provider<BodyTypeApi> apiProvider,
      Provider<TowTruckBodyTypeConverter> converterProvider) {
    return new BodyTypeRemoteRepositoryImpl_Factory(apiProvider, converterProvider);
  }

  /**
   * Static path for building the repository directly from dependencies that are already resolved.
   */
  public static BodyTypeRemoteRepositoryImpl newInstance(BodyTypeApi api,
      TowTruckBodyTypeConverter converter) {
    return new BodyTypeRemoteRepositoryImpl(api, converter);
  }
}
