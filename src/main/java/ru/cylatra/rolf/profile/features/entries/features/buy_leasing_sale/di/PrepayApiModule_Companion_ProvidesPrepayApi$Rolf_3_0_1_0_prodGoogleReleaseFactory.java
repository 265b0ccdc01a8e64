/*
 * Supplies a PrepayApi to the Dagger graph by calling the provider method on
 * PrepayApiModule.Companion. It passes four dependencies: a Retrofit converter factory, a Retrofit
 * call adapter factory, an OkHttp client and a BaseUrlConfigHolder. The four providers are stored
 * at construction and resolved only when get() runs. get() then delegates to the static method,
 * which rejects a null result. Nothing is cached here, so each get() calls the module method
 * again; any scoping must come from the caller.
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

public final class PrepayApiModule_Companion_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory implements Factory<PrepayApi> {
  /**
   * Each field holds a Provider rather than a value, so the dependency is only requested at get()
   * time.
   */
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> calladapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public PrepayApiModule_Companion_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(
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
    // All four providers are asked again on every call, in the order converter, call adapter,
    // client, base URL holder, and their values go straight to the module method.
    return providesPrepayApi$Rolf_3_0_1_0_prodGoogleRelease(converterProvider.get(), calladapterProvider.get(), clientProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static PrepayApiModule_Companion_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory create(
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> calladapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    // Static entry point used instead of the constructor; it only stores the providers and
    // resolves none of them.
    return new PrepayApiModule_Companion_ProvidesPrepayApi$Rolf_3_0_1_0_prodGoogleReleaseFactory(converterProvider, calladapterProvider, clientProvider, baseUrlConfigHolderProvider);
  }

  /**
   * Also callable directly with ready values, skipping the providers entirely.
   */
  public static PrepayApi providesPrepayApi$Rolf_3_0_1_0_prodGoogleRelease(Converter.Factory converter,
      CallAdapter.Factory calladapter, OkHttpClient client,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null PrepayApi.
    return Preconditions.checkNotNullFromProvides(PrepayApiModule.Companion.providesPrepayApi$Rolf_3_0_1_0_prodGoogleRelease(converter, calladapter, client, baseUrlConfigHolder));
  }
}
