/*
 * Fills the injected fields of an existing HelpOnRoadFragment from two Dagger providers.
 * injectMembers sets the tracker first, through the base fragment's injector, and then assigns
 * authStorage. Each provider's get() runs once per injection, so whether the fragment gets a
 * shared or a fresh object depends on how that provider is bound.
 */
package ru.cylatra.rolf.help_on_road.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class HelpOnRoadFragment_MembersInjector implements MembersInjector<HelpOnRoadFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public HelpOnRoadFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<HelpOnRoadFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider) {
    return new HelpOnRoadFragment_MembersInjector(trackerProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(HelpOnRoadFragment instance) {
    // The tracker setter belongs to BaseFragment2_MembersInjector, so this call reuses it rather
    // than writing the field here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * This is static so a component can set the field without building an injector. It needs
   * authStorage to be visible within this package.
   */
  public static void injectAuthStorage(HelpOnRoadFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
