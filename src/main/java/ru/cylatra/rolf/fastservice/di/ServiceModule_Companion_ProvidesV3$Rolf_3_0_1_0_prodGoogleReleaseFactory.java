/*
 * Supplies a ServiceApi to the dependency graph by delegating to the companion object of
 * ServiceModule. The constructor or create() only stores four providers. Each get() call takes one
 * value from every provider and passes them to the static provides method. That method calls the
 * companion's builder and rejects a null result. The static method can also be called with ready
 * values, bypassing the providers.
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

public final class ServiceModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<ServiceApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ServiceModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(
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
    // Java evaluates arguments left to right, so the converter factory is fetched first and the
    // base URL holder last. Nothing is cached here, so every call repeats all four lookups and the
    // companion call.
    return providesV3$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static ServiceModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new ServiceModule_Companion_ProvidesV3$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static ServiceApi providesV3$Rolf_3_0_1_0_prodGoogleRelease(Converter.Factory converter,
      CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so a null ServiceApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providesV3$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
