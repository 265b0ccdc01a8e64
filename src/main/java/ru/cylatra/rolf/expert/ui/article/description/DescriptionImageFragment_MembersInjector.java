/*
 * Fills the injectable fields of an existing DescriptionImageFragment from two providers.
 * injectMembers sets the analytics tracker through the base fragment's injector, then sets the
 * image helper through injectImageHelper. Each call asks both providers for a fresh value, so
 * whether instances are shared depends on how those bindings are scoped.
 */
package ru.cylatra.rolf.expert.ui.article.description;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DescriptionImageFragment_MembersInjector implements MembersInjector<DescriptionImageFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DescriptionImageFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DescriptionImageFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DescriptionImageFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DescriptionImageFragment instance) {
    // The tracker goes first, through the superclass injector, so base-class fields are set before
    // this class's own field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Public and static so a caller can set the field directly. It writes the package-visible
   * imageHelper field as given, with no null check.
   */
  public static void injectImageHelper(DescriptionImageFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
