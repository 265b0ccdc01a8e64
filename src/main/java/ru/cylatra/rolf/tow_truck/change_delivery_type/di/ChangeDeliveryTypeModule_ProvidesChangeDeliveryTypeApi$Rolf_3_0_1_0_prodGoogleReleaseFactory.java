/*
 * Supplies ChangeDeliveryTypeApi to Dagger through the provider method declared directly on
 * ChangeDeliveryTypeModule rather than on its Companion. Each get() call reads a
 * Converter.Factory, a CallAdapter.Factory, an OkHttpClient and a BaseUrlConfigHolder from its
 * providers and forwards them in that order. The factory itself keeps no built API between calls.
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

public final class ChangeDeliveryTypeModule_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<ChangeDeliveryTypeApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Fourth argument of the module method; read fresh from its provider on every get().
   */
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public ChangeDeliveryTypeModule_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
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
    // The argument order must match the module method's signature: converter, call adapter,
    // client, base URL holder.
    return providesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static ChangeDeliveryTypeModule_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    // Stores the providers only; none are invoked until get().
    return new ChangeDeliveryTypeModule_ProvidesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static ChangeDeliveryTypeApi providesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // Throws rather than returning null if the module method produces no API.
    return Preconditions.checkNotNullFromProvides(ChangeDeliveryTypeModule.providesChangeDeliveryTypeApi$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
