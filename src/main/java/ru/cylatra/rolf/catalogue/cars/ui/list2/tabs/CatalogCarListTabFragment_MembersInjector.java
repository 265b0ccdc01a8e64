/*
 * Fills the injected fields of an already created CatalogCarListTabFragment. injectMembers first
 * sets the analytics tracker through BaseFragment2's injector, which owns that field. It then sets
 * authStorage through this class's own static helper, each value taken from its provider at call
 * time.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class CatalogCarListTabFragment_MembersInjector implements MembersInjector<CatalogCarListTabFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public CatalogCarListTabFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<CatalogCarListTabFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider) {
    return new CatalogCarListTabFragment_MembersInjector(trackerProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(CatalogCarListTabFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * The value is written straight into the fragment's authStorage field, so that field must stay
   * non-private and visible from this package, or this assignment no longer compiles.
   */
  public static void injectAuthStorage(CatalogCarListTabFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
