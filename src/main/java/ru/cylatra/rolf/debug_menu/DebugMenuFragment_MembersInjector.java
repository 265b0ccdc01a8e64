/*
 * Injects a DebugMenuFragment with an analytics tracker, debug preferences and a crash log
 * repository, taking each from its Dagger provider once per injectMembers call. The tracker is set
 * through ComposeFragment_MembersInjector. The other two fields are written by this class's static
 * setters.
 */
package ru.cylatra.rolf.debug_menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.ComposeFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class DebugMenuFragment_MembersInjector implements MembersInjector<DebugMenuFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<CrashLogRepository> crashLogRepositoryProvider;

  public DebugMenuFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CrashLogRepository> crashLogRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.crashLogRepositoryProvider = crashLogRepositoryProvider;
  }

  public static MembersInjector<DebugMenuFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CrashLogRepository> crashLogRepositoryProvider) {
    return new DebugMenuFragment_MembersInjector(trackerProvider, debugPreferencesProvider, crashLogRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugMenuFragment instance) {
    // The tracker goes in first, then the two debug fields. No null checks are made, so a provider
    // returning null leaves that field null.
    ComposeFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
    injectCrashLogRepository(instance, crashLogRepositoryProvider.get());
  }

  /**
   * Written straight to the field, which must therefore be visible within this package.
   */
  public static void injectDebugPreferences(DebugMenuFragment instance,
      DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  public static void injectCrashLogRepository(DebugMenuFragment instance,
      CrashLogRepository crashLogRepository) {
    instance.crashLogRepository = crashLogRepository;
  }
}
