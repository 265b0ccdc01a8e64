/*
 * Builds a ChargingPointApi from a converter factory, a call adapter factory, an OkHttpClient and
 * a BaseUrlV3Interceptor by delegating to ChargingPointsModule.Companion. The constructor and
 * create both just store four providers. Each get reads all four providers once and forwards their
 * values to the static providesV3 method. That method calls the companion's method of the same
 * name and rejects a null result. Callers that already hold the four objects can call the static
 * method directly and skip the providers.
 */
package ru.cylatra.rolf.charging_point.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.charging_point.api.ChargingPointApi;
import ru.cylatra.rolf.core.api.dynamic_url.BaseUrlV3Interceptor;

public final class ChargingPointsModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<ChargingPointApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlV3Interceptor> baseUrlV3InterceptorProvider;

  public ChargingPointsModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlV3Interceptor> baseUrlV3InterceptorProvider) {
    this.converterProvider = converterProvider;
    this.calladapterProvider = calladapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlV3InterceptorProvider = baseUrlV3InterceptorProvider;
  }

  @Override
  public ChargingPointApi get() {
    // The arguments are evaluated left to right, so the providers are read in this order:
    // converter, call adapter, client, interceptor. Any work a provider does when read runs in
    // that sequence. A new ChargingPointApi comes back on each call unless the companion method
    // returns a shared one.
    return providesV3$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlV3InterceptorProvider.get());
  }

  public static ChargingPointsModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlV3Interceptor> baseUrlV3InterceptorProvider) {
    return new ChargingPointsModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlV3InterceptorProvider);
  }

  public static ChargingPointApi providesV3$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlV3Interceptor baseUrlV3Interceptor) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing API fails here
    // rather than later in code that uses it.
    return Preconditions.checkNotNullFromProvides(ChargingPointsModule.Companion.providesV3$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlV3Interceptor));
  }
}
