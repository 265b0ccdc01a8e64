/*
 * Fills a TestDriveDealerMapFragment's four injected fields from four providers held since
 * construction. injectMembers first sets the two inherited fields. The tracker goes through
 * BaseFragment2_MembersInjector and the FusedLocationClientImpl through
 * BaseMapFragment_MembersInjector. Then it sets the fragment's own ImageHelper and DateUtils via
 * the static setters here. Each call draws one value per provider, so injecting the same fragment
 * twice asks every provider again.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.BaseMapFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class TestDriveDealerMapFragment_MembersInjector implements MembersInjector<TestDriveDealerMapFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public TestDriveDealerMapFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Argument order matches the constructor: tracker, location client, image helper, date utils.
   */
  public static MembersInjector<TestDriveDealerMapFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new TestDriveDealerMapFragment_MembersInjector(trackerProvider, fusedLocationClientProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(TestDriveDealerMapFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The location client is set by the map base type's injector on this same instance, so this
    // fragment must be assignable to the type that method accepts for the call to compile.
    BaseMapFragment_MembersInjector.injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Static setters that write one field each with no checks, usable without this injector's
   * providers.
   */
  public static void injectImageHelper(TestDriveDealerMapFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(TestDriveDealerMapFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
