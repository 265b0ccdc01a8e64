/*
 * Supplies ServiceErrorsRepository objects to Dagger from a provider of
 * ServiceErrorPagingSource.Factory, the nested class in the same package, which is why no import
 * is needed. Each get call resolves that provider and passes the result to newInstance. The
 * repository receives a factory of paging sources rather than a single paging source. The chain
 * ends at MainApiV3, which ServiceErrorPagingSource_Factory_Factory puts into that nested factory.
 */
package ru.cylatra.rolf.main.ui.service.errors.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceErrorsRepository_Factory implements Factory<ServiceErrorsRepository> {
  private final Provider<ServiceErrorPagingSource.Factory> serviceErrorPagingSourceFactoryProvider;

  public ServiceErrorsRepository_Factory(
      Provider<ServiceErrorPagingSource.Factory> serviceErrorPagingSourceFactoryProvider) {
    this.serviceErrorPagingSourceFactoryProvider = serviceErrorPagingSourceFactoryProvider;
  }

  @Override
  public ServiceErrorsRepository get() {
    return newInstance(serviceErrorPagingSourceFactoryProvider.get());
  }

  public static ServiceErrorsRepository_Factory create(
      Provider<ServiceErrorPagingSource.Factory> serviceErrorPagingSourceFactoryProvider) {
    return new ServiceErrorsRepository_Factory(serviceErrorPagingSourceFactoryProvider);
  }

  public static ServiceErrorsRepository newInstance(
      ServiceErrorPagingSource.Factory serviceErrorPagingSourceFactory) {
    return new ServiceErrorsRepository(serviceErrorPagingSourceFactory);
  }
}
