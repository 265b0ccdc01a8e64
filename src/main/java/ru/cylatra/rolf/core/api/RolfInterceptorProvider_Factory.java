/*
 * Supplies RolfInterceptorProvider for Dagger from four interceptors: a headers interceptor,
 * OkHttp's HttpLoggingInterceptor, a ResponseInterceptor and a ForceNetworkInterceptor. The
 * constructor only stores the four providers, and nothing is resolved until get() runs. get() then
 * hands the resolved values to newInstance in the same order that RolfInterceptorProvider's
 * constructor takes them. create takes the same arguments as the constructor, while newInstance
 * skips providers entirely.
 */
package ru.cylatra.rolf.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RolfInterceptorProvider_Factory implements Factory<RolfInterceptorProvider> {
  /**
   * Providers are held instead of instances so that no interceptor is created before get() is
   * called.
   */
  private final Provider<RolfHeadersInterceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<ForceNetworkInterceptor> forceNetworkInterceptorProvider;

  public RolfInterceptorProvider_Factory(Provider<RolfHeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<ForceNetworkInterceptor> forceNetworkInterceptorProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.forceNetworkInterceptorProvider = forceNetworkInterceptorProvider;
  }

  @Override
  public RolfInterceptorProvider get() {
    // All four providers are resolved on each call in field order, so every get() yields a fresh
    // RolfInterceptorProvider unless its binding is scoped elsewhere.
    return newInstance(headersInterceptorProvider.get(), loggingInterceptorProvider.get(), responseInterceptorProvider.get(), forceNetworkInterceptorProvider.get());
  }

  public static RolfInterceptorProvider_Factory create(
      Provider<RolfHeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<ForceNetworkInterceptor> forceNetworkInterceptorProvider) {
    return new RolfInterceptorProvider_Factory(headersInterceptorProvider, loggingInterceptorProvider, responseInterceptorProvider, forceNetworkInterceptorProvider);
  }

  public static RolfInterceptorProvider newInstance(RolfHeadersInterceptor headersInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ResponseInterceptor responseInterceptor,
      ForceNetworkInterceptor forceNetworkInterceptor) {
    return new RolfInterceptorProvider(headersInterceptor, loggingInterceptor, responseInterceptor, forceNetworkInterceptor);
  }
}
