/*
 * Fills a MainFragment's injected members in two steps on each injectMembers call. The analytics
 * tracker goes through BaseFragment2_MembersInjector's static helper, then the image helper goes
 * through this class's own injectImageHelper. Each step pulls a value from its stored provider at
 * that moment. The constructor and create only keep the providers.
 */
package ru.cylatra.rolf.main.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public MainFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new MainFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Delegates to BaseFragment2_MembersInjector, so how the tracker is stored is decided there;
    // this class only supplies the value, and it does so before the image helper.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(MainFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
