/*
 * Builds the TowTruckMapApi for the Dagger graph from a Retrofit converter factory, a call adapter
 * factory, an OkHttp client and a BaseUrlConfigHolder. It calls the provider method declared
 * directly on TowTruckMapModule. create stores the four providers, and each get resolves them in a
 * fixed order and passes them through the static method, which adds a null check to the module's
 * result. Its structure matches the Companion-based factory above, differing only in the receiver
 * of the module call.
 */
package ru.cylatra.rolf.tow_truck.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.tow_truck.map.api.TowTruckMapApi;

public final class TowTruckMapModule_ProvidesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<TowTruckMapApi> {
  /**
   * Like the other three fields, this is held as a provider so that resolution happens inside get,
   * not at construction.
   */
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The holder is forwarded as is; its interpretation belongs to the module method.
   */
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public TowTruckMapModule_ProvidesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.calladapterProvider = calladapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public TowTruckMapApi get() {
    // The argument order here must track the module method's parameter list. Every call resolves
    // all four providers again before building the API.
    return providesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  /**
   * This is equivalent to the public constructor, kept as the static form the graph uses to obtain
   * the factory.
   */
  public static TowTruckMapModule_ProvidesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new TowTruckMapModule_ProvidesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static TowTruckMapApi providesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException at this point, rather than a failure later in a dependent object.
    return Preconditions.checkNotNullFromProvides(TowTruckMapModule.providesTowTruckMapApi$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
