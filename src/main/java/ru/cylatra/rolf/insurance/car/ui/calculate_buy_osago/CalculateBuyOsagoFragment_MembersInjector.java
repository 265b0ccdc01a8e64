/*
 * Fills the injected fields of a CalculateBuyOsagoFragment after it has been constructed. The
 * tracker is set through BaseFragment2_MembersInjector, and the AuthStorage is written straight
 * into the fragment's authStorage field. Both providers are queried on every injectMembers call.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class CalculateBuyOsagoFragment_MembersInjector implements MembersInjector<CalculateBuyOsagoFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public CalculateBuyOsagoFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<CalculateBuyOsagoFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider) {
    return new CalculateBuyOsagoFragment_MembersInjector(trackerProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(CalculateBuyOsagoFragment instance) {
    // The base-class field is set first and the fragment's own field second. Neither write reads
    // the other, so the order carries no dependency.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Assigns the field directly, so authStorage must be visible from this package and cannot be
   * private in CalculateBuyOsagoFragment.
   */
  public static void injectAuthStorage(CalculateBuyOsagoFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
