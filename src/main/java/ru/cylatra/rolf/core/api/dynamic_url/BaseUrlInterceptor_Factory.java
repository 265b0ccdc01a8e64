/*
 * Creates BaseUrlInterceptor instances for Dagger, injecting a BaseUrlConfigHolder taken from the
 * stored provider each time get() is called. create and the constructor are equivalent ways to
 * wrap that provider.
 */
package ru.cylatra.rolf.core.api.dynamic_url;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;

public final class BaseUrlInterceptor_Factory implements Factory<BaseUrlInterceptor> {
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public BaseUrlInterceptor_Factory(Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    // Every call yields a separate interceptor instance built around the holder the provider
    // returns.
    return newInstance(baseUrlConfigHolderProvider.get());
  }

  public static BaseUrlInterceptor_Factory create(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new BaseUrlInterceptor_Factory(baseUrlConfigHolderProvider);
  }

  public static BaseUrlInterceptor newInstance(BaseUrlConfigHolder baseUrlConfigHolder) {
    return new BaseUrlInterceptor(baseUrlConfigHolder);
  }
}
