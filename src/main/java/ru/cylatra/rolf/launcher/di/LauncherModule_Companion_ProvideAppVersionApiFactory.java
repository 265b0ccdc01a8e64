/*
 * Dagger Factory for AppVersionApi that delegates to
 * LauncherModule.Companion.provideAppVersionApi. get() resolves the Converter.Factory,
 * CallAdapter.Factory, OkHttpClient and BaseUrlConfigHolder providers anew on each call, in that
 * order, and passes them to the static provideAppVersionApi; nothing is cached here.
 */
package ru.cylatra.rolf.launcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.launcher.api.AppVersionApi;

public final class LauncherModule_Companion_ProvideAppVersionApiFactory implements Factory<AppVersionApi> {
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public LauncherModule_Companion_ProvideAppVersionApiFactory(
      Provider<Converter.Factory> converterProvider, Provider<CallAdapter.Factory> callAdapterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.clientProvider = clientProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public AppVersionApi get() {
    // The argument order must match the module method's parameters; the four types are distinct,
    // so a mix-up fails to compile.
    return provideAppVersionApi(converterProvider.get(), callAdapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static LauncherModule_Companion_ProvideAppVersionApiFactory create(
      Provider<Converter.Factory> converterProvider, Provider<CallAdapter.Factory> callAdapterProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new LauncherModule_Companion_ProvideAppVersionApiFactory(converterProvider, callAdapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  public static AppVersionApi provideAppVersionApi(Converter.Factory converter,
      CallAdapter.Factory callAdapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides throws if the module method returns null, so this path never hands
    // out a null AppVersionApi.
    return Preconditions.checkNotNullFromProvides(LauncherModule.Companion.provideAppVersionApi(converter, callAdapter, client, baseUrlConfigHolder));
  }
}
