/*
 * Fills a vehicle fragment's injected fields from two Dagger providers: the analytics tracker and
 * the image helper. Each injectMembers call asks both providers again. The tracker is set through
 * the base fragment's injector, and the image helper is assigned directly.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class ProlongationEditVehicleFragment_MembersInjector implements MembersInjector<ProlongationEditVehicleFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ProlongationEditVehicleFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ProlongationEditVehicleFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ProlongationEditVehicleFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ProlongationEditVehicleFragment instance) {
    // The inherited tracker field is set before the fragment's own image helper.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(ProlongationEditVehicleFragment instance,
      ImageHelper imageHelper) {
    // A direct field write with no null check, so a null argument leaves the field null.
    instance.imageHelper = imageHelper;
  }
}
