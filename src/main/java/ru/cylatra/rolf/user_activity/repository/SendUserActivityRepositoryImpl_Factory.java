/*
 * Builds SendUserActivityRepositoryImpl objects for Dagger. get() pulls a MainApiV3 from the
 * stored provider on each call and hands it to newInstance, which calls the repository constructor
 * directly.
 */
package ru.cylatra.rolf.user_activity.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class SendUserActivityRepositoryImpl_Factory implements Factory<SendUserActivityRepositoryImpl> {
  private final Provider<MainApiV3> mainApiV3Provider;

  public SendUserActivityRepositoryImpl_Factory(Provider<MainApiV3> mainApiV3Provider) {
    this.mainApiV3Provider = mainApiV3Provider;
  }

  @Override
  public SendUserActivityRepositoryImpl get() {
    // The provider is asked again on every call, so whether instances share one MainApiV3 depends
    // on how that provider is scoped.
    return newInstance(mainApiV3Provider.get());
  }

  public static SendUserActivityRepositoryImpl_Factory create(
      Provider<MainApiV3> mainApiV3Provider) {
    return new SendUserActivityRepositoryImpl_Factory(mainApiV3Provider);
  }

  public static SendUserActivityRepositoryImpl newInstance(MainApiV3 mainApiV3) {
    return new SendUserActivityRepositoryImpl(mainApiV3);
  }
}
