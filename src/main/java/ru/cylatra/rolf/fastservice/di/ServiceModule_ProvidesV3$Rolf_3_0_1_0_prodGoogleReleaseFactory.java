/*
 * Supplies a ServiceApi by delegating to the static provides method on ServiceModule itself rather
 * than to its companion. The constructor or create() keeps four providers. Each get() call
 * resolves all of them and passes the values to the static method below, which calls ServiceModule
 * and null-checks the result. Callers that already hold the four values can call that static
 * method directly.
 */
package ru.cylatra.rolf.fastservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.fastservice.api.ServiceApi;

public final class ServiceModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<ServiceApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  /**
   * Stores the providers without resolving any of them; resolution is deferred to each get() call.
   */
  public ServiceModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.calladapterProvider = calladapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public ServiceApi get() {
    // The arguments are fetched in declaration order, from converter to base URL holder. Each call
    // repeats the lookups and builds through ServiceModule again, with no caching in this class.
    return providesV3$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static ServiceModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new ServiceModule_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static ServiceApi providesV3$Rolf_3_0_1_0_prodGoogleRelease(Converter.Factory converter,
      CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // A null return from ServiceModule makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(ServiceModule.providesV3$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
