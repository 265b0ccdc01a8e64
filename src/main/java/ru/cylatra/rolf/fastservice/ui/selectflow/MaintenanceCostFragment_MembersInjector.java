/*
 * Fills three fields of a MaintenanceCostFragment that already exists: ImageHelper, DateUtils and
 * AnalyticsTracker. injectMembers asks the providers in that order and passes each value to its
 * own static setter. Each setter assigns one field directly. They can also be called alone with a
 * ready value, which leaves the other fields untouched.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class MaintenanceCostFragment_MembersInjector implements MembersInjector<MaintenanceCostFragment> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public MaintenanceCostFragment_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MaintenanceCostFragment> create(
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new MaintenanceCostFragment_MembersInjector(imageHelperProvider, dateUtilsProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MaintenanceCostFragment instance) {
    // The providers are asked anew on every call, in the order image helper, date utils, tracker,
    // so a provider that fails partway leaves the earlier fields already set.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectImageHelper(MaintenanceCostFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Writes only the dateUtils field, so the fragment's other fields keep whatever they held
   * before.
   */
  public static void injectDateUtils(MaintenanceCostFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectTracker(MaintenanceCostFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
