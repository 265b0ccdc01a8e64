/*
 * Supplies ApplicationInfoRemoteRemoteRepositoryImpl to Dagger by reading a BuyoutApi and an
 * ApplicationInfoConverter from two providers held since construction and handing them to the
 * repository constructor through newInstance. No instance is kept here, so every get() yields a
 * fresh repository built from whatever the providers return at that moment.
 */
package ru.cylatra.rolf.buyout.repositories.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.api.BuyoutApi;
import ru.cylatra.rolf.buyout.model.application.converter.ApplicationInfoConverter;

public final class ApplicationInfoRemoteRemoteRepositoryImpl_Factory implements Factory<ApplicationInfoRemoteRemoteRepositoryImpl> {
  private final Provider<BuyoutApi> buyoutApiProvider;

  private final Provider<ApplicationInfoConverter> applicationInfoConverterProvider;

  public ApplicationInfoRemoteRemoteRepositoryImpl_Factory(Provider<BuyoutApi> buyoutApiProvider,
      Provider<ApplicationInfoConverter> applicationInfoConverterProvider) {
    this.buyoutApiProvider = buyoutApiProvider;
    this.applicationInfoConverterProvider = applicationInfoConverterProvider;
  }

  @Override
  public ApplicationInfoRemoteRemoteRepositoryImpl get() {
    return newInstance(buyoutApiProvider.get(), applicationInfoConverterProvider.get());
  }

  /**
   * Only wraps the given providers, and nothing is fetched from them until get() is called.
   */
  public static ApplicationInfoRemoteRemoteRepositoryImpl_Factory create(
      Provider<BuyoutApi> buyoutApiProvider,
      Provider<ApplicationInfoConverter> applicationInfoConverterProvider) {
    return new ApplicationInfoRemoteRemoteRepositoryImpl_Factory(buyoutApiProvider, applicationInfoConverterProvider);
  }

  public static ApplicationInfoRemoteRemoteRepositoryImpl newInstance(BuyoutApi buyoutApi,
      ApplicationInfoConverter applicationInfoConverter) {
    return new ApplicationInfoRemoteRemoteRepositoryImpl(buyoutApi, applicationInfoConverter);
  }
}
