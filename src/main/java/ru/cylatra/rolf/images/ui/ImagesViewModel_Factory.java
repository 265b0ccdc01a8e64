/*
 * Builds ImagesViewModel objects for Dagger. get constructs a view model with the no-argument
 * constructor and then sets the inherited analytics tracker through BaseViewModel_MembersInjector.
 * The view model therefore takes nothing by constructor, and its only dependency arrives by field
 * injection after construction.
 */
package ru.cylatra.rolf.images.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImagesViewModel_Factory implements Factory<ImagesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ImagesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ImagesViewModel get() {
    // The object is built before injection, so the tracker is not yet set while the
    // ImagesViewModel constructor runs.
    ImagesViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ImagesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ImagesViewModel_Factory(analyticsTrackerProvider);
  }

  // This is exposed statically so a component can construct the view model without this factory
  // and then inject members itself.
  public static ImagesViewModel newInstance() {
    return new ImagesViewModel();
  }
}
