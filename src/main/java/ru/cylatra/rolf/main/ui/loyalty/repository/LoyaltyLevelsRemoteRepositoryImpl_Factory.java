/*
 * Creates LoyaltyLevelsRemoteRepositoryImpl objects for Dagger from three providers: the MainApiV3
 * client, a LoyaltyLevelConverter and a ShortLoyaltyLevelConverter. get() resolves all three and
 * passes them to the constructor through newInstance. Callers may also call newInstance directly
 * with ready instances.
 */
package ru.cylatra.rolf.main.ui.loyalty.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.loyalty.LoyaltyLevelConverter;
import ru.cylatra.rolf.main.model.converter.loyalty.ShortLoyaltyLevelConverter;

public final class LoyaltyLevelsRemoteRepositoryImpl_Factory implements Factory<LoyaltyLevelsRemoteRepositoryImpl> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<LoyaltyLevelConverter> loyaltyLevelConverterProvider;

  private final Provider<ShortLoyaltyLevelConverter> shortLoyaltyLevelConverterProvider;

  public LoyaltyLevelsRemoteRepositoryImpl_Factory(Provider<MainApiV3> apiProvider,
      Provider<LoyaltyLevelConverter> loyaltyLevelConverterProvider,
      Provider<ShortLoyaltyLevelConverter> shortLoyaltyLevelConverterProvider) {
    this.apiProvider = apiProvider;
    this.loyaltyLevelConverterProvider = loyaltyLevelConverterProvider;
    this.shortLoyaltyLevelConverterProvider = shortLoyaltyLevelConverterProvider;
  }

  @Override
  public LoyaltyLevelsRemoteRepositoryImpl get() {
    // The providers are resolved left to right on each call. Every call builds a new repository,
    // while whether the API and converters are shared depends on their own bindings.
    return newInstance(apiProvider.get(), loyaltyLevelConverterProvider.get(), shortLoyaltyLevelConverterProvider.get());
  }

  public static LoyaltyLevelsRemoteRepositoryImpl_Factory create(Provider<MainApiV3> apiProvider,
      Provider<LoyaltyLevelConverter> loyaltyLevelConverterProvider,
      Provider<ShortLoyaltyLevelConverter> shortLoyaltyLevelConverterProvider) {
    return new LoyaltyLevelsRemoteRepositoryImpl_Factory(apiProvider, loyaltyLevelConverterProvider, shortLoyaltyLevelConverterProvider);
  }

  /**
   * The argument order must match the repository constructor: API first, then the full-level
   * converter, then the short-level converter.
   */
  public static LoyaltyLevelsRemoteRepositoryImpl newInstance(MainApiV3 api,
      LoyaltyLevelConverter loyaltyLevelConverter,
      ShortLoyaltyLevelConverter shortLoyaltyLevelConverter) {
    return new LoyaltyLevelsRemoteRepositoryImpl(api, loyaltyLevelConverter, shortLoyaltyLevelConverter);
  }
}
