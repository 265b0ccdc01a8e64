/*
 * Creates BaseChatSocketUrlInterceptor instances for Dagger, with a BaseUrlConfigHolder as the
 * only dependency. get() resolves the holder and hands it to newInstance. create wraps a provider,
 * and newInstance builds directly from an existing holder.
 */
package ru.cylatra.rolf.core.api.dynamic_url;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;

public final class BaseChatSocketUrlInterceptor_Factory implements Factory<BaseChatSocketUrlInterceptor> {
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public BaseChatSocketUrlInterceptor_Factory(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public BaseChatSocketUrlInterceptor get() {
    // The holder is fetched on every get(), so whether interceptors share one holder depends on
    // its binding scope.
    return newInstance(baseUrlConfigHolderProvider.get());
  }

  public static BaseChatSocketUrlInterceptor_Factory create(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new BaseChatSocketUrlInterceptor_Factory(baseUrlConfigHolderProvider);
  }

  public static BaseChatSocketUrlInterceptor newInstance(
      BaseUrlConfigHolder baseUrlConfigHolder) {
    return new BaseChatSocketUrlInterceptor(baseUrlConfigHolder);
  }
}
