/*
 * Fills a ChooseDealerFragment's injected fields from three providers held since construction. The
 * inherited tracker is set first through BaseFragment2_MembersInjector, and then the fragment's
 * own dateUtils and imageHelper fields. Each injectMembers call queries every provider anew, so
 * the objects received follow each provider's scope.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.dealer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseDealerFragment_MembersInjector implements MembersInjector<ChooseDealerFragment> {
  // The three provider fields match the constructor's parameter order, and so does create;
  // swapping two arguments of the same shape at a call site would wire the wrong provider.
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ChooseDealerFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ChooseDealerFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new ChooseDealerFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ChooseDealerFragment instance) {
    // The superclass member is injected before the subclass members. The two subclass fields are
    // independent, so their relative order carries no meaning.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  // This is static so a component can assign an already resolved DateUtils directly. It stores the
  // reference as given, without checking it.
  public static void injectDateUtils(ChooseDealerFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(ChooseDealerFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
