/*
 * Fills the field-injected dependencies of a NotificationInfoRedesignFragment from two Providers
 * held since construction. injectMembers takes an AnalyticsTracker and hands it to
 * BaseFragment2_MembersInjector. It then takes an ImageHelper and writes it straight to the
 * fragment's imageHelper field. Every injectMembers call asks both providers for a value again.
 */
package ru.cylatra.rolf.notification.ui.features.notification_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class NotificationInfoRedesignFragment_MembersInjector implements MembersInjector<NotificationInfoRedesignFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public NotificationInfoRedesignFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<NotificationInfoRedesignFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new NotificationInfoRedesignFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(NotificationInfoRedesignFragment instance) {
    // The tracker write is delegated to BaseFragment2_MembersInjector rather than done here; it
    // runs before the image helper is set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static so a caller can set the field without building an injector; the direct write needs
   * imageHelper to be visible from this package.
   */
  public static void injectImageHelper(NotificationInfoRedesignFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
