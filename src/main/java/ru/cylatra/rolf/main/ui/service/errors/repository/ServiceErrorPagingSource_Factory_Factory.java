/*
 * Builds the nested class ServiceErrorPagingSource.Factory, the type that
 * ServiceErrorsRepository_Factory passes into each ServiceErrorsRepository. get pulls a MainApiV3
 * from the provider and hands it to newInstance, which calls the nested class's constructor.
 */
package ru.cylatra.rolf.main.ui.service.errors.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class ServiceErrorPagingSource_Factory_Factory implements Factory<ServiceErrorPagingSource.Factory> {
  private final Provider<MainApiV3> apiProvider;

  public ServiceErrorPagingSource_Factory_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceErrorPagingSource.Factory get() {
    return newInstance(apiProvider.get());
  }

  public static ServiceErrorPagingSource_Factory_Factory create(Provider<MainApiV3> apiProvider) {
    return new ServiceErrorPagingSource_Factory_Factory(apiProvider);
  }

  public static ServiceErrorPagingSource.Factory newInstance(MainApiV3 api) {
    return new ServiceErrorPagingSource.Factory(api);
  }
}
