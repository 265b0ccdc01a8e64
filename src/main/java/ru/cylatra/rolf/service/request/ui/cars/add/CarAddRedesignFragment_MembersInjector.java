/*
 * Fills the injectable fields of a CarAddRedesignFragment. The base fragment's tracker goes in
 * first through BaseFragment2_MembersInjector, then maskUtils is assigned directly, and each value
 * is taken fresh from its provider.
 */
package ru.cylatra.rolf.service.request.ui.cars.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CarAddRedesignFragment_MembersInjector implements MembersInjector<CarAddRedesignFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public CarAddRedesignFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<CarAddRedesignFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new CarAddRedesignFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(CarAddRedesignFragment instance) {
    // Base class fields come first, then the fields the fragment declares itself.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Public and static, so other injection code can set maskUtils without building this injector;
   * the field cannot be private.
   */
  public static void injectMaskUtils(CarAddRedesignFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
