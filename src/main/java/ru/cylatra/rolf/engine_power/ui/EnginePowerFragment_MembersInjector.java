/*
 * Fills the injected fields of an EnginePowerFragment: first the three base-fragment fields
 * through BaseFragment_MembersInjector, then getEngines directly. Each dependency has its own
 * provider, and injectMembers asks every provider again on each call. Whether instances are shared
 * between fragments therefore depends on how those providers are scoped.
 */
package ru.cylatra.rolf.engine_power.ui;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetEngines;

public final class EnginePowerFragment_MembersInjector implements MembersInjector<EnginePowerFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetEngines> getEnginesProvider;

  public EnginePowerFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetEngines> getEnginesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getEnginesProvider = getEnginesProvider;
  }

  public static MembersInjector<EnginePowerFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetEngines> getEnginesProvider) {
    return new EnginePowerFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getEnginesProvider);
  }

  /**
   * Superclass fields are set first and the fragment's own field last.
   */
  @Override
  public void injectMembers(EnginePowerFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetEngines(instance, getEnginesProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * fragment's package, so making that field private would break this line.
   */
  public static void injectGetEngines(EnginePowerFragment instance, GetEngines getEngines) {
    instance.getEngines = getEngines;
  }
}
