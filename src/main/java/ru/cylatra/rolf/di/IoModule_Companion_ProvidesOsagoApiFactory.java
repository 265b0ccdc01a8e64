/*
 * Builds an OsagoApi through IoModule.Companion from the Retrofit instance that the injected
 * provider returns, asking the provider again on every get call. Each create call makes a new
 * factory, because every factory carries its own provider.
 */
package ru.cylatra.rolf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.cylatra.rolf.main.api.OsagoApi;

public final class IoModule_Companion_ProvidesOsagoApiFactory implements Factory<OsagoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IoModule_Companion_ProvidesOsagoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OsagoApi get() {
    return providesOsagoApi(retrofitProvider.get());
  }

  public static IoModule_Companion_ProvidesOsagoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IoModule_Companion_ProvidesOsagoApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
   */
  public static OsagoApi providesOsagoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IoModule.Companion.providesOsagoApi(retrofit));
  }
}
