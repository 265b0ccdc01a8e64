/*
 * Supplies FavoriteObserverImpl through a factory with no state: create always returns the one
 * shared factory held in InstanceHolder, while get and newInstance build a new observer on every
 * call.
 */
package ru.cylatra.rolf.favorite.observer;

import dagger.internal.Factory;

public final class FavoriteObserverImpl_Factory implements Factory<FavoriteObserverImpl> {
  @Override
  public FavoriteObserverImpl get() {
    return newInstance();
  }

  public static FavoriteObserverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteObserverImpl newInstance() {
    return new FavoriteObserverImpl();
  }

  private static final class InstanceHolder {
    private static final FavoriteObserverImpl_Factory INSTANCE = new FavoriteObserverImpl_Factory();
  }
}
