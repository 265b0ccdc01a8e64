/*
 * Fills the injected fields of a DamageTypesFragment from two Dagger providers, one for an
 * analytics tracker and one for an image helper. injectMembers takes one value from each provider
 * per call and assigns both values directly to the fragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DamageTypesFragment_MembersInjector implements MembersInjector<DamageTypesFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DamageTypesFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DamageTypesFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DamageTypesFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DamageTypesFragment instance) {
    // The tracker lives on the base fragment, so the base fragment's injector writes it. This
    // happens before the image helper is set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * This method is static so that a component can assign the field directly. The value is stored
   * exactly as passed, with no null check.
   */
  public static void injectImageHelper(DamageTypesFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
