/*
 * Creates BaseUrlConfigHolder instances for Dagger from an Android Context provider. get()
 * resolves the Context and passes it to newInstance, which can also build a holder from a Context
 * supplied directly.
 */
package ru.cylatra.rolf.core.debug_menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlConfigHolder_Factory implements Factory<BaseUrlConfigHolder> {
  private final Provider<Context> contextProvider;

  public BaseUrlConfigHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseUrlConfigHolder get() {
    // The Context is fetched again on every call, and a new holder is built around it each time.
    return newInstance(contextProvider.get());
  }

  public static BaseUrlConfigHolder_Factory create(Provider<Context> contextProvider) {
    return new BaseUrlConfigHolder_Factory(contextProvider);
  }

  public static BaseUrlConfigHolder newInstance(Context context) {
    return new BaseUrlConfigHolder(context);
  }
}
