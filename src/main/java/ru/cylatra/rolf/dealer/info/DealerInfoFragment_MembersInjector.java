/*
 * Completes a DealerInfoFragment after construction by setting four dependencies. The tracker goes
 * through the BaseFragment2 injector, and ImageHelper, DateUtils and NavigationHandler go through
 * this class's own static setters. Each provider is stored at construction and read only inside
 * injectMembers, once per injected fragment.
 */
package ru.cylatra.rolf.dealer.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.navigation_apps.NavigationHandler;

public final class DealerInfoFragment_MembersInjector implements MembersInjector<DealerInfoFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public DealerInfoFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<DealerInfoFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<NavigationHandler> navigationHandlerProvider) {
    return new DealerInfoFragment_MembersInjector(trackerProvider, imageHelperProvider, dateUtilsProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(DealerInfoFragment instance) {
    // The inherited tracker is set first, then the fragment's own fields in the order of the
    // setters below.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  /**
   * Each setter writes a field directly, so imageHelper, dateUtils and navigationHandler in
   * DealerInfoFragment must remain accessible from this package rather than private.
   */
  public static void injectImageHelper(DealerInfoFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(DealerInfoFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  /**
   * Like the other setters, this does no null check and stores the value as given.
   */
  public static void injectNavigationHandler(DealerInfoFragment instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }
}
