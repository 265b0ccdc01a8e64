/*
 * Fills an OsagoBuyDetailFragment's injected fields from two providers: first the tracker, set
 * through the base-fragment injector, then dateUtils, set directly.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OsagoBuyDetailFragment_MembersInjector implements MembersInjector<OsagoBuyDetailFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public OsagoBuyDetailFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<OsagoBuyDetailFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
    return new OsagoBuyDetailFragment_MembersInjector(trackerProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(OsagoBuyDetailFragment instance) {
    // The tracker goes first, through BaseFragment2_MembersInjector, because that field belongs to
    // the base fragment type. Each provider is read once per injectMembers call, so the fragment
    // gets whatever the provider yields at injection time.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  // Static, so a component can set dateUtils without an injector instance. It writes the field
  // directly, so the field must stay non-private and visible in this package.
  public static void injectDateUtils(OsagoBuyDetailFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
