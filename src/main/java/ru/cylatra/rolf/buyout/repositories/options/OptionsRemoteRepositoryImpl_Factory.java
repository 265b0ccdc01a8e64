/*
 * Builds OptionsRemoteRepositoryImpl objects for Dagger by pulling one BuyoutApi, one
 * OptionsStepConverter and one OptionsSaveStepNextModelConverter from the injected providers and
 * passing them to the repository constructor. The three providers are stored once at construction,
 * and each get() call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped. The create method wraps providers in a factory, and newInstance is
 * the plain constructor path that get() also uses.
 */
package ru.cylatra.rolf.buyout.repositories.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.api.BuyoutApi;
import ru.cylatra.rolf.buyout.model.options.converter.OptionsSaveStepNextModelConverter;
import ru.cylatra.rolf.buyout.model.options.converter.OptionsStepConverter;

public final class OptionsRemoteRepositoryImpl_Factory implements Factory<OptionsRemoteRepositoryImpl> {
  private final Provider<BuyoutApi> buyoutApiProvider;

  private final Provider<OptionsStepConverter> optionsStepConverterProvider;

  private final Provider<OptionsSaveStepNextModelConverter> optionsSaveStepNextModelConverterProvider;

  public OptionsRemoteRepositoryImpl_Factory(Provider<BuyoutApi> buyoutApiProvider,
      Provider<OptionsStepConverter> optionsStepConverterProvider,
      Provider<OptionsSaveStepNextModelConverter> optionsSaveStepNextModelConverterProvider) {
    this.buyoutApiProvider = buyoutApiProvider;
    this.optionsStepConverterProvider = optionsStepConverterProvider;
    this.optionsSaveStepNextModelConverterProvider = optionsSaveStepNextModelConverterProvider;
  }

  @Override
  public OptionsRemoteRepositoryImpl get() {
    // Each call returns a new repository, because this factory caches nothing.
    return newInstance(buyoutApiProvider.get(), optionsStepConverterProvider.get(), optionsSaveStepNextModelConverterProvider.get());
  }

  public static OptionsRemoteRepositoryImpl_Factory create(Provider<BuyoutApi> buyoutApiProvider,
      Provider<OptionsStepConverter> optionsStepConverterProvider,
      Provider<OptionsSaveStepNextModelConverter> optionsSaveStepNextModelConverterProvider) {
    return new OptionsRemoteRepositoryImpl_Factory(buyoutApiProvider, optionsStepConverterProvider, optionsSaveStepNextModelConverterProvider);
  }

  /**
   * Static entry point that skips providers, so callers that already hold the three objects can
   * build the repository directly.
   */
  public static OptionsRemoteRepositoryImpl newInstance(BuyoutApi buyoutApi,
      OptionsStepConverter optionsStepConverter,
      OptionsSaveStepNextModelConverter optionsSaveStepNextModelConverter) {
    return new OptionsRemoteRepositoryImpl(buyoutApi, optionsStepConverter, optionsSaveStepNextModelConverter);
  }
}
