/*
 * Fills the injected fields of an existing PreAuthFragment. The AnalyticsTracker defined on
 * BaseFragment2 is set through that class's injector, and AuthStorage is written directly to the
 * fragment's own field. Both values come from providers held since this injector was constructed.
 */
package ru.cylatra.rolf.main.ui.fortune_integration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class PreAuthFragment_MembersInjector implements MembersInjector<PreAuthFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public PreAuthFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<PreAuthFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new PreAuthFragment_MembersInjector(trackerProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(PreAuthFragment instance) {
    // The base-class member is set first, then this fragment's own field. Each value is fetched
    // fresh from its provider.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Static so callers can set this one field on its own. It assigns whatever is passed, including
   * null.
   */
  public static void injectAuthStorage(PreAuthFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
