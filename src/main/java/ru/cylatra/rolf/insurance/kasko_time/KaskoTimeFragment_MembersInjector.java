/*
 * Fills a KaskoTimeFragment's six injectable fields at three class levels. Three base-fragment
 * fields are set through BaseFragment_MembersInjector, and the time-slot and date-utility fields
 * through ServiceDatesFragment_MembersInjector. The kasko slot use case is set through this
 * class's own setter. The providers are stored by the constructor or by create, and each
 * injectMembers call invokes get on all six once, in that order.
 */
package ru.cylatra.rolf.insurance.kasko_time;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.use_cases.GetDesiredTimeSlots;
import ru.cylatra.rolf.main.domain.use_cases.GetKaskoTimeSlots;
import ru.cylatra.rolf.service.dates.ServiceDatesFragment_MembersInjector;

public final class KaskoTimeFragment_MembersInjector implements MembersInjector<KaskoTimeFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  /**
   * Supplies GetDesiredTimeSlots for the inherited timeSlots field, which is separate from the
   * GetKaskoTimeSlots provider below; both values end up on the same fragment.
   */
  private final Provider<GetDesiredTimeSlots> timeSlotsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<GetKaskoTimeSlots> getKaskoTimeSlotsProvider;

  public KaskoTimeFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetDesiredTimeSlots> timeSlotsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<GetKaskoTimeSlots> getKaskoTimeSlotsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.timeSlotsProvider = timeSlotsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.getKaskoTimeSlotsProvider = getKaskoTimeSlotsProvider;
  }

  public static MembersInjector<KaskoTimeFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetDesiredTimeSlots> timeSlotsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<GetKaskoTimeSlots> getKaskoTimeSlotsProvider) {
    return new KaskoTimeFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, timeSlotsProvider, dateUtilsProvider, getKaskoTimeSlotsProvider);
  }

  @Override
  public void injectMembers(KaskoTimeFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    // These two setters belong to ServiceDatesFragment's injector, so the fields they write are
    // declared at that level rather than on KaskoTimeFragment.
    ServiceDatesFragment_MembersInjector.injectTimeSlots(instance, timeSlotsProvider.get());
    ServiceDatesFragment_MembersInjector.injectDateUtils(instance, dateUtilsProvider.get());
    injectGetKaskoTimeSlots(instance, getKaskoTimeSlotsProvider.get());
  }

  /**
   * Writes the field that useCase() returns; before injection runs, that field is null, so
   * useCase() would return null.
   */
  public static void injectGetKaskoTimeSlots(KaskoTimeFragment instance,
      GetKaskoTimeSlots getKaskoTimeSlots) {
    instance.getKaskoTimeSlots = getKaskoTimeSlots;
  }
}
