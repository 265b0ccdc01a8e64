/*
 * Fills in the two dependencies a DamageFragment receives as fields. The analytics tracker is set
 * through the base fragment's injector, and the image helper is assigned directly. Each
 * injectMembers call fetches both values from their providers.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DamageFragment_MembersInjector implements MembersInjector<DamageFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DamageFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DamageFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new DamageFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DamageFragment instance) {
    // The tracker belongs to the base fragment, so it is set through that class's injector before
    // the fragment's own field is assigned.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so imageHelper must stay visible to this package in DamageFragment.
   * A null argument is stored as it is.
   */
  public static void injectImageHelper(DamageFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
