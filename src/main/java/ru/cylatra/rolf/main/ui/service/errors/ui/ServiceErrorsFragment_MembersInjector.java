/*
 * Fills the injectable fields of a ServiceErrorsFragment from two providers. The analytics tracker
 * is set through the base fragment injector, and the image helper is assigned here directly.
 * Dagger builds this injector through create and calls injectMembers once the fragment instance
 * exists.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceErrorsFragment_MembersInjector implements MembersInjector<ServiceErrorsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ServiceErrorsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ServiceErrorsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ServiceErrorsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ServiceErrorsFragment instance) {
    // The tracker is set through BaseFragment2_MembersInjector rather than here, so this class
    // only assigns its own imageHelper field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  // Static so the field can be set without an injector instance; it writes the given value as is,
  // with no null check.
  public static void injectImageHelper(ServiceErrorsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
