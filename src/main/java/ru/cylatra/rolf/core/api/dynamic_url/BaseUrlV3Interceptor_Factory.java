/*
 * Creates BaseUrlV3Interceptor instances for Dagger from a single BaseUrlConfigHolder provider.
 * get() resolves the holder lazily and delegates construction to newInstance, which is usable
 * without any provider.
 */
package ru.cylatra.rolf.core.api.dynamic_url;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;

public final class BaseUrlV3Interceptor_Factory implements Factory<BaseUrlV3Interceptor> {
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public BaseUrlV3Interceptor_Factory(Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public BaseUrlV3Interceptor get() {
    // Each get() constructs a new interceptor, while the holder it receives may be shared if its
    // binding is scoped.
    return newInstance(baseUrlConfigHolderProvider.get());
  }

  public static BaseUrlV3Interceptor_Factory create(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new BaseUrlV3Interceptor_Factory(baseUrlConfigHolderProvider);
  }

  public static BaseUrlV3Interceptor newInstance(BaseUrlConfigHolder baseUrlConfigHolder) {
    return new BaseUrlV3Interceptor(baseUrlConfigHolder);
  }
}
