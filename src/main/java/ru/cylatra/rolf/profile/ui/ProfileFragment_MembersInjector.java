/*
 * Fills the injected fields of a ProfileFragment from three providers. The tracker is set through
 * BaseFragment2_MembersInjector.injectTracker, while the image helper and license plates are
 * written by this class's own static setters, which other code can also call to set one field at a
 * time.
 */
package ru.cylatra.rolf.profile.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public ProfileFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    return new ProfileFragment_MembersInjector(trackerProvider, imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The tracker goes through the BaseFragment2 injector first, then this class's own fields are
    // set. Each provider is asked once per call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * Direct field assignment, so a null ImageHelper is stored as given.
   */
  public static void injectImageHelper(ProfileFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Direct field assignment, so a null LicensePlates is stored as given.
   */
  public static void injectLicensePlates(ProfileFragment instance, LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
