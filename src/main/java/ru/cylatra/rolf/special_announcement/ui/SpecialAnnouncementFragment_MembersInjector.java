/*
 * Fills three fields of an existing SpecialAnnouncementFragment: the analytics tracker declared on
 * BaseFragment2, plus the fragment's own imageHelper and authStorage. injectMembers pulls each
 * value from its provider on every call and writes them in that order. The static
 * injectImageHelper and injectAuthStorage each set one field on any instance without needing the
 * injector.
 */
package ru.cylatra.rolf.special_announcement.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class SpecialAnnouncementFragment_MembersInjector implements MembersInjector<SpecialAnnouncementFragment> {
  /**
   * Provides the tracker that is written into the field inherited from BaseFragment2, not into a
   * field of the fragment itself.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public SpecialAnnouncementFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<SpecialAnnouncementFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new SpecialAnnouncementFragment_MembersInjector(trackerProvider, imageHelperProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(SpecialAnnouncementFragment instance) {
    // The inherited tracker is handled by the base class's injector, so a change to that field is
    // made in BaseFragment2_MembersInjector rather than here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    // Each write is independent, so the fragment can only rely on all three fields once
    // injectMembers has returned.
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Assigns imageHelper directly, so the field must be visible from this package; null is stored
   * as given.
   */
  public static void injectImageHelper(SpecialAnnouncementFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Assigns authStorage directly, with the same rule: the field must be reachable from this
   * package, and null is not rejected.
   */
  public static void injectAuthStorage(SpecialAnnouncementFragment instance,
      AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
