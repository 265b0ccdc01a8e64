/*
 * Fills the injectable fields of a ServiceOrderScrollableFragment from two providers. The tracker
 * is set through BaseFragment2_MembersInjector and the DateUtils field is set directly. Every
 * injectMembers call asks each provider again, so whether instances are shared is decided by the
 * providers' own scoping.
 */
package ru.cylatra.rolf.service.entry.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class ServiceOrderScrollableFragment_MembersInjector implements MembersInjector<ServiceOrderScrollableFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ServiceOrderScrollableFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<ServiceOrderScrollableFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
    return new ServiceOrderScrollableFragment_MembersInjector(trackerProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(ServiceOrderScrollableFragment instance) {
    // The base-class field is filled first, then the fragment's own field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the field
   * directly, so dateUtils cannot be private.
   */
  public static void injectDateUtils(ServiceOrderScrollableFragment instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
