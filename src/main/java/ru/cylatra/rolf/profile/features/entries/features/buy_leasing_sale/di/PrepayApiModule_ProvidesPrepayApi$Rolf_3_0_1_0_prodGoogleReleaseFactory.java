/*
 * Supplies a PrepayApi to the Dagger graph by calling the static provider method on
 * PrepayApiModule itself, not on its Companion. Its inputs are a converter factory, a call adapter
 * factory, an OkHttp client and a BaseUrlConfigHolder, each held as a Provider. get() resolves all
 * four on every call and hands them to the static method. That method wraps the module result in a
 * null check. No instance is kept between calls.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.PrepayApi;

public final class PrepayApiModule_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<PrepayApi> {
  /**
   * Providers are held unresolved so that building this factory triggers no network or
   * configuration setup.
   */
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public PrepayApiModule_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.calladapterProvider = calladapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public PrepayApi get() {
    // Each call resolves the four providers anew, so a fresh module call is made unless the
    // providers themselves return shared instances.
    return providesPrepayApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static PrepayApiModule_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new PrepayApiModule_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static PrepayApi providesPrepayApi$Rolf_3_0_1_0_prodGoogleRelease(Converter.Factory converter,
      CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // A null PrepayApi from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PrepayApiModule.providesPrepayApi$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
