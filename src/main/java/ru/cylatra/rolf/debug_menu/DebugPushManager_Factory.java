/*
 * Creates DebugPushManager objects for Dagger from a Context and a DebugPushHistoryRepository.
 * get() reads each provider once, Context first, and passes both to newInstance, which calls the
 * constructor in the same order.
 */
package ru.cylatra.rolf.debug_menu;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPushManager_Factory implements Factory<DebugPushManager> {
  private final Provider<Context> contextProvider;

  /**
   * Whether the manager shares its history repository with other users of that type depends on how
   * the repository binding is scoped.
   */
  private final Provider<DebugPushHistoryRepository> historyRepositoryProvider;

  public DebugPushManager_Factory(Provider<Context> contextProvider,
      Provider<DebugPushHistoryRepository> historyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public DebugPushManager get() {
    return newInstance(contextProvider.get(), historyRepositoryProvider.get());
  }

  public static DebugPushManager_Factory create(Provider<Context> contextProvider,
      Provider<DebugPushHistoryRepository> historyRepositoryProvider) {
    return new DebugPushManager_Factory(contextProvider, historyRepositoryProvider);
  }

  public static DebugPushManager newInstance(Context context,
      DebugPushHistoryRepository historyRepository) {
    return new DebugPushManager(context, historyRepository);
  }
}
