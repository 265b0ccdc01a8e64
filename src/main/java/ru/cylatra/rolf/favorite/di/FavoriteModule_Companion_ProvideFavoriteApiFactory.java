/*
 * Builds the FavoriteApi interface for Dagger from a converter factory, a call adapter factory, an
 * HTTP client and a base-URL holder. get() resolves all four providers on every call and delegates
 * to FavoriteModule.Companion.provideFavoriteApi. Any caching therefore comes from the binding's
 * scope, not from this class. The static provideFavoriteApi lets a component call the module
 * directly with values it already holds.
 */
package ru.cylatra.rolf.favorite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.favorite.api.FavoriteApi;

public final class FavoriteModule_Companion_ProvideFavoriteApiFactory implements Factory<FavoriteApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public FavoriteModule_Companion_ProvideFavoriteApiFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public FavoriteApi get() {
    // The providers are read in argument order, and each get() may construct its dependency if the
    // binding does not cache it.
    return provideFavoriteApi(converterProvider.get(), callAdapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static FavoriteModule_Companion_ProvideFavoriteApiFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new FavoriteModule_Companion_ProvideFavoriteApiFactory(converterProvider, callAdapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static FavoriteApi provideFavoriteApi(Converter.Factory converter,
      CallAdapter.Factory callAdapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive a null FavoriteApi.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.Companion.provideFavoriteApi(converter, callAdapter, client, baseUrlConfigHolder));
  }
}
