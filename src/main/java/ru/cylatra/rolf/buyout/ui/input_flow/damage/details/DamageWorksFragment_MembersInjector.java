/*
 * Fills the injectable fields of a DamageWorksFragment that already exists. It keeps one provider
 * per dependency, and injectMembers pulls a value from each and writes it into the fragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DamageWorksFragment_MembersInjector implements MembersInjector<DamageWorksFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DamageWorksFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DamageWorksFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DamageWorksFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DamageWorksFragment instance) {
    // The tracker is assigned through the base fragment's injector rather than here, so this class
    // only writes the image helper field itself.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(DamageWorksFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
