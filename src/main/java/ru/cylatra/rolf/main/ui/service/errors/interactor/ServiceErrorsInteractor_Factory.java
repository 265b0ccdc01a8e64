/*
 * Supplies ServiceErrorsInteractor objects to Dagger from a ServiceErrorsRepository provider. get
 * resolves the repository at call time and forwards it to newInstance. The repository it receives
 * can come from ServiceErrorsRepository_Factory, which in turn takes its paging source factory
 * from ServiceErrorPagingSource_Factory_Factory.
 */
package ru.cylatra.rolf.main.ui.service.errors.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.ui.service.errors.repository.ServiceErrorsRepository;

public final class ServiceErrorsInteractor_Factory implements Factory<ServiceErrorsInteractor> {
  private final Provider<ServiceErrorsRepository> serviceErrorsRepositoryProvider;

  public ServiceErrorsInteractor_Factory(
      Provider<ServiceErrorsRepository> serviceErrorsRepositoryProvider) {
    this.serviceErrorsRepositoryProvider = serviceErrorsRepositoryProvider;
  }

  @Override
  public ServiceErrorsInteractor get() {
    return newInstance(serviceErrorsRepositoryProvider.get());
  }

  public static ServiceErrorsInteractor_Factory create(
      Provider<ServiceErrorsRepository> serviceErrorsRepositoryProvider) {
    return new ServiceErrorsInteractor_Factory(serviceErrorsRepositoryProvider);
  }

  /**
   * Builds the interactor without Dagger, from a repository the caller already holds.
   */
  public static ServiceErrorsInteractor newInstance(
      ServiceErrorsRepository serviceErrorsRepository) {
    return new ServiceErrorsInteractor(serviceErrorsRepository);
  }
}
