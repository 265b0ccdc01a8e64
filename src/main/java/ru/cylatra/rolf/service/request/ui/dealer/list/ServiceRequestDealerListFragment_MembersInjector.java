/*
 * Injects a ServiceRequestDealerListFragment with three values, each read from its Provider when
 * injectMembers runs: the analytics tracker through the BaseFragment2 injector, then DateUtils,
 * then ImageHelper, assigned straight to the fragment's fields.
 */
package ru.cylatra.rolf.service.request.ui.dealer.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class ServiceRequestDealerListFragment_MembersInjector implements MembersInjector<ServiceRequestDealerListFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * Only keeps the three providers; no get() call happens here, so values are fetched per
   * injection rather than once.
   */
  public ServiceRequestDealerListFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ServiceRequestDealerListFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new ServiceRequestDealerListFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ServiceRequestDealerListFragment instance) {
    // Order: inherited tracker first, then the two own fields; each get() happens right before its
    // assignment.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static field writers like this one let a caller inject a ready DateUtils or ImageHelper
   * without a Provider; the fields must be visible from this package.
   */
  public static void injectDateUtils(ServiceRequestDealerListFragment instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(ServiceRequestDealerListFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
