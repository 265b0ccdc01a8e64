/*
 * Fills a ChooseCarFragment's injected fields from two providers held since construction. Each
 * injectMembers call asks both providers again, so whether the fragment gets a fresh or shared
 * object depends on how each provider is scoped. The inherited tracker is set through
 * BaseFragment2_MembersInjector, and the fragment's own imageHelper is set here.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.car;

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
public final class ChooseCarFragment_MembersInjector implements MembersInjector<ChooseCarFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ChooseCarFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ChooseCarFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ChooseCarFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ChooseCarFragment instance) {
    // The inherited field is set before the subclass field, the order in which Dagger injects
    // supertype members before subtype members.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  // This is static so a component can set the field with an ImageHelper it has already resolved,
  // without this object's provider. The value is assigned as given, with no null check.
  public static void injectImageHelper(ChooseCarFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
