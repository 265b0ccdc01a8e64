/*
 * Dagger factory for AnalyticsTracker that holds five providers and, on each get(), takes one
 * value from every provider and passes them to the tracker's constructor.
 */
package ru.cylatra.rolf.core.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.analytics.AnalyticsImpl;
import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.storage.AppStore;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class AnalyticsTracker_Factory implements Factory<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsImpl> analyticsImplProvider;

  private final Provider<ChatUser> userProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AppStore> appStoreProvider;

  /**
   * This constructor and the static create only store the providers without calling them, so
   * nothing is built until get().
   */
  public AnalyticsTracker_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsImpl> analyticsImplProvider, Provider<ChatUser> userProvider,
      Provider<AuthStorage> authStorageProvider, Provider<AppStore> appStoreProvider) {
    this.contextProvider = contextProvider;
    this.analyticsImplProvider = analyticsImplProvider;
    this.userProvider = userProvider;
    this.authStorageProvider = authStorageProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The providers are resolved in constructor parameter order and nothing is cached here, so
    // each call yields a new AnalyticsTracker.
    return newInstance(contextProvider.get(), analyticsImplProvider.get(), userProvider.get(), authStorageProvider.get(), appStoreProvider.get());
  }

  public static AnalyticsTracker_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsImpl> analyticsImplProvider, Provider<ChatUser> userProvider,
      Provider<AuthStorage> authStorageProvider, Provider<AppStore> appStoreProvider) {
    return new AnalyticsTracker_Factory(contextProvider, analyticsImplProvider, userProvider, authStorageProvider, appStoreProvider);
  }

  /**
   * Builds the tracker from values the caller has already resolved, without going through any
   * provider.
   */
  public static AnalyticsTracker newInstance(Context context, AnalyticsImpl analyticsImpl,
      ChatUser user, AuthStorage authStorage, AppStore appStore) {
    return new AnalyticsTracker(context, analyticsImpl, user, authStorage, appStore);
  }
}
