/*
 * Supplies AppStateObserver instances through Dagger's Factory contract. The constructor and
 * create() only store seven providers, and nothing is resolved until get() runs. get() calls each
 * provider once, in a fixed order, and passes the results to newInstance, which invokes the
 * AppStateObserver constructor. newInstance can also be called directly with ready-made
 * dependencies, skipping the providers entirely.
 */
package ru.cylatra.rolf.utils.observer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AppStore;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao;

public final class AppStateObserver_Factory implements Factory<AppStateObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<ChatUser> chatUserProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider;

  /**
   * Only stores the providers and creates no dependency here, so building the factory is cheap and
   * any failure from a provider surfaces later, in get().
   */
  public AppStateObserver_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppStore> appStoreProvider,
      Provider<ChatUser> chatUserProvider, Provider<AuthStorage> authStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appStoreProvider = appStoreProvider;
    this.chatUserProvider = chatUserProvider;
    this.authStorageProvider = authStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.nextMaintenanceClosedDaoProvider = nextMaintenanceClosedDaoProvider;
  }

  @Override
  public AppStateObserver get() {
    // Each call builds a new AppStateObserver. The seven providers are called once each, left to
    // right, so an exception from one provider stops the later ones from being requested.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), appStoreProvider.get(), chatUserProvider.get(), authStorageProvider.get(), userStorageProvider.get(), nextMaintenanceClosedDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can build the factory without
   * naming its constructor.
   */
  public static AppStateObserver_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppStore> appStoreProvider,
      Provider<ChatUser> chatUserProvider, Provider<AuthStorage> authStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider) {
    return new AppStateObserver_Factory(contextProvider, analyticsTrackerProvider, appStoreProvider, chatUserProvider, authStorageProvider, userStorageProvider, nextMaintenanceClosedDaoProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the AppStateObserver constructor and
   * does no provider lookup.
   */
  public static AppStateObserver newInstance(Context context, AnalyticsTracker analyticsTracker,
      AppStore appStore, ChatUser chatUser, AuthStorage authStorage, UserStorage userStorage,
      NextMaintenanceClosedDao nextMaintenanceClosedDao) {
    return new AppStateObserver(context, analyticsTracker, appStore, chatUser, authStorage, userStorage, nextMaintenanceClosedDao);
  }
}
