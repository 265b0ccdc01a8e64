/*
 * Builds a ChargingPointApi from a converter factory, a call adapter factory, an OkHttpClient and
 * a BaseUrlV3Interceptor by calling the static providesV3 method on ChargingPointsModule itself,
 * not on its companion. The four providers are only stored at construction. Each get reads every
 * provider once and passes the values to the static method, which rejects a null result. create is
 * a static shortcut for the constructor. Code that already holds the four dependencies can call
 * the static method without any providers.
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

public final class ChargingPointsModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<ChargingPointApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlV3Interceptor> baseUrlV3InterceptorProvider;

  public ChargingPointsModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(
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
    // Left-to-right argument evaluation reads the converter, call adapter, client and interceptor
    // providers in that order on every call. No result is cached here, so each get makes a fresh
    // module call.
    return providesV3$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlV3InterceptorProvider.get());
  }

  public static ChargingPointsModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlV3Interceptor> baseUrlV3InterceptorProvider) {
    return new ChargingPointsModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlV3InterceptorProvider);
  }

  public static ChargingPointApi providesV3$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlV3Interceptor baseUrlV3Interceptor) {
    // checkNotNullFromProvides turns a null from ChargingPointsModule into an immediate failure at
    // this point.
    return Preconditions.checkNotNullFromProvides(ChargingPointsModule.providesV3$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlV3Interceptor));
  }
}
