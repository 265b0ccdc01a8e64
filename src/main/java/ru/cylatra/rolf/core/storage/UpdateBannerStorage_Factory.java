/*
 * Builds UpdateBannerStorage for Dagger. get asks the Context provider at call time and passes the
 * Context to newInstance, which constructs a new storage object each time, and create wraps a
 * provider into this factory.
 */
package ru.cylatra.rolf.core.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBannerStorage_Factory implements Factory<UpdateBannerStorage> {
  private final Provider<Context> contextProvider;

  public UpdateBannerStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateBannerStorage get() {
    return newInstance(contextProvider.get());
  }

  public static UpdateBannerStorage_Factory create(Provider<Context> contextProvider) {
    return new UpdateBannerStorage_Factory(contextProvider);
  }

  public static UpdateBannerStorage newInstance(Context context) {
    return new UpdateBannerStorage(context);
  }
}
