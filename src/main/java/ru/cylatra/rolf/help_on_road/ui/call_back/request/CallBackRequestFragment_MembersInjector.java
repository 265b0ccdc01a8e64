/*
 * Fills the injected fields of an existing CallBackRequestFragment from three providers: an
 * AnalyticsTracker, an ImageHelper and a LicensePlates helper. injectMembers resolves each
 * provider once and hands the values to the per-field setters below. The tracker is set through
 * BaseFragment2's injector; the other two are assigned directly by this class. The fragment must
 * already exist, because only fields are set here.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class CallBackRequestFragment_MembersInjector implements MembersInjector<CallBackRequestFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public CallBackRequestFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<CallBackRequestFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    return new CallBackRequestFragment_MembersInjector(trackerProvider, imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(CallBackRequestFragment instance) {
    // Base-class field first, then this class's own fields; each assignment is independent, so the
    // order affects only which provider is asked first.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  public static void injectImageHelper(CallBackRequestFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Static, like injectImageHelper, so a caller can set just this field; the direct assignment
   * needs the field to be visible within this package.
   */
  public static void injectLicensePlates(CallBackRequestFragment instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
