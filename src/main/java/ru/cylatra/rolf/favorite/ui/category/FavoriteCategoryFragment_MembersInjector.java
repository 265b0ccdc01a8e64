/*
 * Fills two injectable fields of a FavoriteCategoryFragment. The analytics tracker is set through
 * BaseFragment2_MembersInjector, and the image helper is written directly to the fragment's
 * imageHelper field. create stores both providers, and injectMembers resolves each once per call.
 */
package ru.cylatra.rolf.favorite.ui.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class FavoriteCategoryFragment_MembersInjector implements MembersInjector<FavoriteCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FavoriteCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<FavoriteCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new FavoriteCategoryFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(FavoriteCategoryFragment instance) {
    // The tracker is set first through the base-class injector, then the fragment's own field is
    // set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * The direct field write means imageHelper must stay visible from this package, so it cannot be
   * made private.
   */
  public static void injectImageHelper(FavoriteCategoryFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
