/*
 * Builds DebugMenuViewModel instances for Dagger from three providers: the base URL config holder,
 * the debug push manager and the debug push history repository. get() asks each provider once and
 * passes the results, in that order, to newInstance, which calls the constructor; create only
 * wraps the providers in a new factory.
 */
package ru.cylatra.rolf.debug_menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;

public final class DebugMenuViewModel_Factory implements Factory<DebugMenuViewModel> {
  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  private final Provider<DebugPushManager> debugPushManagerProvider;

  private final Provider<DebugPushHistoryRepository> debugPushHistoryRepositoryProvider;

  public DebugMenuViewModel_Factory(Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<DebugPushManager> debugPushManagerProvider,
      Provider<DebugPushHistoryRepository> debugPushHistoryRepositoryProvider) {
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
    this.debugPushManagerProvider = debugPushManagerProvider;
    this.debugPushHistoryRepositoryProvider = debugPushHistoryRepositoryProvider;
  }

  @Override
  public DebugMenuViewModel get() {
    // Every get() call builds a new view model. Whether its dependencies are shared between calls
    // depends on the providers' bindings.
    return newInstance(baseUrlConfigHolderProvider.get(), debugPushManagerProvider.get(), debugPushHistoryRepositoryProvider.get());
  }

  public static DebugMenuViewModel_Factory create(
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<DebugPushManager> debugPushManagerProvider,
      Provider<DebugPushHistoryRepository> debugPushHistoryRepositoryProvider) {
    return new DebugMenuViewModel_Factory(baseUrlConfigHolderProvider, debugPushManagerProvider, debugPushHistoryRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without going through
   * providers.
   */
  public static DebugMenuViewModel newInstance(BaseUrlConfigHolder baseUrlConfigHolder,
      DebugPushManager debugPushManager, DebugPushHistoryRepository debugPushHistoryRepository) {
    return new DebugMenuViewModel(baseUrlConfigHolder, debugPushManager, debugPushHistoryRepository);
  }
}
