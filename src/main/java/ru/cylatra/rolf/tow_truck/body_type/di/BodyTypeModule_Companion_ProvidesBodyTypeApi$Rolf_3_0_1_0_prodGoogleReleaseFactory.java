/*
 * Builds the BodyTypeApi for injection. Each get() pulls a converter factory, a call adapter
 * factory, an HTTP client and a base-URL config holder from their providers. It passes all four to
 * the companion provider method of BodyTypeModule. The static method is the only route to that
 * module method here, and it rejects a null result.
 */
package ru.cylatra.rolf.tow_truck.body_type.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.tow_truck.body_type.api.BodyTypeApi;

public final class BodyTypeModule_Companion_ProvidesBodyTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<BodyTypeApi> {
  /**
   * Providers are held instead of values, so each get() fetches instances afresh; this class
   * caches nothing.
   */
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public BodyTypeModule_Companion_ProvidesBodyTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public BodyTypeApi get() {
    // Arguments are resolved in parameter order, and a throwing provider aborts the call before
    // any API is built.
    return providesBodyTypeApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), callAdapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static BodyTypeModule_Companion_ProvidesBodyTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new BodyTypeModule_Companion_ProvidesBodyTypeApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, callAdapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static BodyTypeApi providesBodyTypeApi$Rolf_3_0_1_0_prodGoogleRelease(
      Converter.Factory converter, CallAdapter.Factory callAdapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(BodyTypeModule.Companion.providesBodyTypeApi$Rolf_3_0_1_0_prodGoogleRelease(converter, callAdapter, client, baseUrlConfigHolder));
  }
}
