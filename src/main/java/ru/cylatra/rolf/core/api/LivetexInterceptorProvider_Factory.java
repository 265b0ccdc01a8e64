/*
 * Dagger factory for LivetexInterceptorProvider that passes it the HttpLoggingInterceptor its
 * provider yields.
 */
package ru.cylatra.rolf.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LivetexInterceptorProvider_Factory implements Factory<LivetexInterceptorProvider> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public LivetexInterceptorProvider_Factory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public LivetexInterceptorProvider get() {
    // Resolves the logging interceptor at call time, so every get() produces a separate
    // LivetexInterceptorProvider.
    return newInstance(loggingInterceptorProvider.get());
  }

  public static LivetexInterceptorProvider_Factory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new LivetexInterceptorProvider_Factory(loggingInterceptorProvider);
  }

  /**
   * Static path that builds the provider from a logging interceptor the caller already has.
   */
  public static LivetexInterceptorProvider newInstance(HttpLoggingInterceptor loggingInterceptor) {
    return new LivetexInterceptorProvider(loggingInterceptor);
  }
}
