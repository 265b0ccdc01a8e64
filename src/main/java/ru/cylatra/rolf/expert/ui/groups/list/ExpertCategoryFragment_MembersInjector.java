/*
 * Fills an existing ExpertCategoryFragment's injectable fields. The analytics tracker is set
 * through the base fragment's injector, and the image helper through injectImageHelper. Each
 * injectMembers call draws a new value from both providers, so sharing depends on how the bindings
 * are scoped.
 */
package ru.cylatra.rolf.expert.ui.groups.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class ExpertCategoryFragment_MembersInjector implements MembersInjector<ExpertCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ExpertCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ExpertCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ExpertCategoryFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ExpertCategoryFragment instance) {
    // The superclass field is set before the subclass field, matching the order base-to-derived.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static and public so a caller can assign the helper directly. It writes the package-visible
   * field without checking for null.
   */
  public static void injectImageHelper(ExpertCategoryFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
