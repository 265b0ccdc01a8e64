/*
 * Fills a RequestCallFragment's injected fields from a tracker provider and a MaskUtils provider,
 * both captured at construction. The inherited tracker goes through BaseFragment2_MembersInjector,
 * and the fragment's own maskUtils field is assigned here. Every injectMembers call queries both
 * providers again.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.request;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestCallFragment_MembersInjector implements MembersInjector<RequestCallFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public RequestCallFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<RequestCallFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new RequestCallFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(RequestCallFragment instance) {
    // Supertype members are injected before this fragment's own field, so the base class already
    // has its tracker when maskUtils arrives.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  // This is static so a component can write an already resolved MaskUtils straight into the
  // fragment. The argument is stored as given, with no null check.
  public static void injectMaskUtils(RequestCallFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
