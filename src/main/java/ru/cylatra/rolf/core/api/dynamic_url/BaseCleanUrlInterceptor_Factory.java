/*
 * Creates BaseCleanUrlInterceptor instances for Dagger from a BaseUrlConfigHolder provider. get()
 * resolves the holder at call time and passes it to newInstance, which can also be called with a
 * holder the caller already has.
 */
package ru.cylatra.rolf.core.api.dynamic_url;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;

public final class BaseCleanUrlInterceptor_Factory implements Factory<BaseCleanUrlInterceptor> {
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public BaseCleanUrlInterceptor_Factory(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public BaseCleanUrlInterceptor get() {
    // A new interceptor is constructed each time; only the holder's own scope decides whether
    // interceptors share configuration.
    return newInstance(baseUrlConfigHolderProvider.get());
  }

  public static BaseCleanUrlInterceptor_Factory create(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new BaseCleanUrlInterceptor_Factory(baseUrlConfigHolderProvider);
  }

  public static BaseCleanUrlInterceptor newInstance(BaseUrlConfigHolder baseUrlConfigHolder) {
    return new BaseCleanUrlInterceptor(baseUrlConfigHolder);
  }
}
