/*
 * Fills BaseFragment's three injected fields from providers. injectMembers assigns the analytics
 * tracker, then the router, then the auth storage, each taking a fresh get() at call time.
 * Injection has to finish before BaseFragment.onResume, which calls the tracker.
 */
package ru.cylatra.rolf.core;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new BaseFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider);
  }

  // If a provider throws, fields assigned before it stay set.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  public static void injectAnalyticsTracker(BaseFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectRouter(BaseFragment instance, Router router) {
    // Sets the injected router only; the localRouter that getRouter returns is never touched here
    // and is chosen in BaseFragment.onCreate.
    instance.router = router;
  }

  public static void injectAuthStorage(BaseFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
