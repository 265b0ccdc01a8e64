/*
 * Creates DebugPushHistoryRepository objects for Dagger from an Android Context. get() reads the
 * Context provider once and passes the value to newInstance, which constructs a new repository.
 */
package ru.cylatra.rolf.debug_menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPushHistoryRepository_Factory implements Factory<DebugPushHistoryRepository> {
  private final Provider<Context> contextProvider;

  public DebugPushHistoryRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPushHistoryRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DebugPushHistoryRepository_Factory create(Provider<Context> contextProvider) {
    return new DebugPushHistoryRepository_Factory(contextProvider);
  }

  /**
   * Static, so callers already holding a Context can build the repository without a provider.
   */
  public static DebugPushHistoryRepository newInstance(Context context) {
    return new DebugPushHistoryRepository(context);
  }
}
