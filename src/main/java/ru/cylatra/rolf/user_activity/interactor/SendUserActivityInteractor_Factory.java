/*
 * Creates SendUserActivityInteractor instances around a single SendUserActivityRepository. The
 * repository Provider is stored at construction and queried on each get(). Its value goes to
 * newInstance and from there to the interactor constructor. This factory caches no interactor.
 */
package ru.cylatra.rolf.user_activity.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.user_activity.repository.SendUserActivityRepository;

public final class SendUserActivityInteractor_Factory implements Factory<SendUserActivityInteractor> {
  private final Provider<SendUserActivityRepository> sendUserActivityRepositoryProvider;

  public SendUserActivityInteractor_Factory(
      Provider<SendUserActivityRepository> sendUserActivityRepositoryProvider) {
    this.sendUserActivityRepositoryProvider = sendUserActivityRepositoryProvider;
  }

  @Override
  public SendUserActivityInteractor get() {
    return newInstance(sendUserActivityRepositoryProvider.get());
  }

  public static SendUserActivityInteractor_Factory create(
      Provider<SendUserActivityRepository> sendUserActivityRepositoryProvider) {
    return new SendUserActivityInteractor_Factory(sendUserActivityRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository instead of a Provider.
   */
  public static SendUserActivityInteractor newInstance(
      SendUserActivityRepository sendUserActivityRepository) {
    return new SendUserActivityInteractor(sendUserActivityRepository);
  }
}
