/*
 * Builds ChangeDeliveryTypeInteractor objects for the Dagger graph from a provider of its remote
 * repository. The graph calls create once to wrap that provider, then calls get whenever an
 * interactor is needed. get resolves the repository and passes it to newInstance, which only calls
 * the constructor.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.tow_truck.change_delivery_type.repository.ChangeDeliveryTypeRemoteRepository;

public final class ChangeDeliveryTypeInteractor_Factory implements Factory<ChangeDeliveryTypeInteractor> {
  /**
   * Held rather than resolved up front, so the repository is looked up at each get and not when
   * the factory is built.
   */
  private final Provider<ChangeDeliveryTypeRemoteRepository> changeDeliveryTypeRemoteRepositoryProvider;

  public ChangeDeliveryTypeInteractor_Factory(
      Provider<ChangeDeliveryTypeRemoteRepository> changeDeliveryTypeRemoteRepositoryProvider) {
    this.changeDeliveryTypeRemoteRepositoryProvider = changeDeliveryTypeRemoteRepositoryProvider;
  }

  @Override
  public ChangeDeliveryTypeInteractor get() {
    // newInstance always calls new, so each call returns a distinct interactor, even if the
    // provider hands back the same repository.
    return newInstance(changeDeliveryTypeRemoteRepositoryProvider.get());
  }

  public static ChangeDeliveryTypeInteractor_Factory create(
      Provider<ChangeDeliveryTypeRemoteRepository> changeDeliveryTypeRemoteRepositoryProvider) {
    return new ChangeDeliveryTypeInteractor_Factory(changeDeliveryTypeRemoteRepositoryProvider);
  }

  public static ChangeDeliveryTypeInteractor newInstance(
      ChangeDeliveryTypeRemoteRepository changeDeliveryTypeRemoteRepository) {
    return new ChangeDeliveryTypeInteractor(changeDeliveryTypeRemoteRepository);
  }
}
