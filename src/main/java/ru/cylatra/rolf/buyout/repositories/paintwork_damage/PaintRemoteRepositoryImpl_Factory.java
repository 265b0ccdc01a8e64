/*
 * Assembles PaintRemoteRepositoryImpl for Dagger from a BuyoutApi, a PaintStepDataConverter and a
 * SaveStepConverter, each read from a provider stored at construction. The get() method resolves
 * all three providers in constructor order and hands them to newInstance, which is the only place
 * this file calls the repository constructor. Because nothing is cached, each get() returns a
 * separate repository, and whether the converters are shared or fresh is left to their providers.
 */
package ru.cylatra.rolf.buyout.repositories.paintwork_damage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.api.BuyoutApi;
import ru.cylatra.rolf.buyout.model.input_flow.converter.SaveStepConverter;
import ru.cylatra.rolf.buyout.model.paintwork_damage.converter.PaintStepDataConverter;

public final class PaintRemoteRepositoryImpl_Factory implements Factory<PaintRemoteRepositoryImpl> {
  private final Provider<BuyoutApi> buyoutApiProvider;

  private final Provider<PaintStepDataConverter> paintStepDataConverterProvider;

  private final Provider<SaveStepConverter> saveStepConverterProvider;

  public PaintRemoteRepositoryImpl_Factory(Provider<BuyoutApi> buyoutApiProvider,
      Provider<PaintStepDataConverter> paintStepDataConverterProvider,
      Provider<SaveStepConverter> saveStepConverterProvider) {
    this.buyoutApiProvider = buyoutApiProvider;
    this.paintStepDataConverterProvider = paintStepDataConverterProvider;
    this.saveStepConverterProvider = saveStepConverterProvider;
  }

  @Override
  public PaintRemoteRepositoryImpl get() {
    // A provider that throws aborts the build before the constructor runs, so no partial
    // repository is returned.
    return newInstance(buyoutApiProvider.get(), paintStepDataConverterProvider.get(), saveStepConverterProvider.get());
  }

  public static PaintRemoteRepositoryImpl_Factory create(Provider<BuyoutApi> buyoutApiProvider,
      Provider<PaintStepDataConverter> paintStepDataConverterProvider,
      Provider<SaveStepConverter> saveStepConverterProvider) {
    return new PaintRemoteRepositoryImpl_Factory(buyoutApiProvider, paintStepDataConverterProvider, saveStepConverterProvider);
  }

  public static PaintRemoteRepositoryImpl newInstance(BuyoutApi buyoutApi,
      PaintStepDataConverter paintStepDataConverter, SaveStepConverter saveStepConverter) {
    return new PaintRemoteRepositoryImpl(buyoutApi, paintStepDataConverter, saveStepConverter);
  }
}
