/*
 * Supplies ChangeDeliveryTypeApi to Dagger by delegating to the provider method on
 * ChangeDeliveryTypeModule.Companion. On each get() it pulls a Converter.Factory, a
 * CallAdapter.Factory, an OkHttpClient and a BaseUrlConfigHolder from its providers and passes
 * them on in that order. Any caching of the resulting API therefore lives in the providers or in
 * the module method, not here.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.ChangeDeliveryTypeApi;

public final class ChangeDeliveryTypeModule_Companion_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<ChangeDeliveryTypeApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Passed to the module method as its fourth argument, alongside the Retrofit converter, the call
   * adapter and the HTTP client.
   */
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public ChangeDeliveryTypeModule_Companion_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.calladapterProvider = calladapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public ChangeDeliveryTypeApi get() {
    // All four providers are read on every call, so each get() reaches the Companion method again.
    return providesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is built until get() runs.
   */
  public static ChangeDeliveryTypeModule_Companion_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new ChangeDeliveryTypeModule_Companion_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static ChangeDeliveryTypeApi providesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides throws if the Companion method returns null, so consumers never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(ChangeDeliveryTypeModule.Companion.providesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
