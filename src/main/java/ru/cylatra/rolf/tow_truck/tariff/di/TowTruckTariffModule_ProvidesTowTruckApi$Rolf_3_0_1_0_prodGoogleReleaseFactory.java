/*
 * Turns four injected dependencies into a TowTruckTariffApi by calling the static provides method
 * declared directly on TowTruckTariffModule. Providers for the Retrofit converter factory, the
 * call adapter factory, the OkHttp client and the base URL holder are captured at construction.
 * get() resolves all four on every call, in that order, and forwards them. The result is checked
 * for null before it is returned, and no instance is kept between calls.
 */
package ru.cylatra.rolf.tow_truck.tariff.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.tow_truck.tariff.api.TowTruckTariffApi;

public final class TowTruckTariffModule_ProvidesTowTruckApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<TowTruckTariffApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public TowTruckTariffModule_ProvidesTowTruckApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.calladapterProvider = calladapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public TowTruckTariffApi get() {
    // Every get() queries each provider again, so any reuse of values comes from the providers
    // that were passed in.
    return providesTowTruckApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  /**
   * Same as calling the constructor with the four providers.
   */
  public static TowTruckTariffModule_ProvidesTowTruckApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new TowTruckTariffModule_ProvidesTowTruckApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static TowTruckTariffApi providesTowTruckApi$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // Throws NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(TowTruckTariffModule.providesTowTruckApi$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
