/*
 * Injects an existing ImagesViewModel's members. Its only member is the inherited analytics
 * tracker, which it sets through BaseViewModel_MembersInjector, taking it from a provider captured
 * at construction and queried on every injectMembers call.
 */
package ru.cylatra.rolf.images.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImagesViewModel_MembersInjector implements MembersInjector<ImagesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ImagesViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ImagesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ImagesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ImagesViewModel instance) {
    // This performs the same injection that ImagesViewModel_Factory.get does after construction,
    // but for an object that was built elsewhere.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
