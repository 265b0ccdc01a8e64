/*
 * Fills the injectable fields of an existing TiresStorageDetailsFragment. injectMembers first sets
 * the analytics tracker declared on BaseFragment2 through BaseFragment2_MembersInjector, and then
 * sets the fragment's own dateUtils field. Each value is pulled from its provider on every call.
 * The static injectDateUtils can set that one field without an injector instance.
 */
package ru.cylatra.rolf.service.tire_storage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class TiresStorageDetailsFragment_MembersInjector implements MembersInjector<TiresStorageDetailsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public TiresStorageDetailsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<TiresStorageDetailsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
    return new TiresStorageDetailsFragment_MembersInjector(trackerProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(TiresStorageDetailsFragment instance) {
    // The inherited tracker field is set through the base class's injector, and the field declared
    // on this fragment is set next; the two writes do not depend on each other.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so dateUtils must be visible from this package and not private; a
   * null argument is stored as null.
   */
  public static void injectDateUtils(TiresStorageDetailsFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
