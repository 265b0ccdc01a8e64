/*
 * Fills the injected fields of a ProfileCarDescriptionFragment that has already been created.
 * injectMembers asks each of four providers for a value and writes it into the fragment. The
 * tracker goes through BaseFragment2_MembersInjector. The other three values are assigned directly
 * to fields on the fragment by this class's static inject methods. Values are set in a fixed
 * order: tracker, license plates, navigation controller, then image helper. None of these fields
 * holds a value before injectMembers runs.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController;

public final class ProfileCarDescriptionFragment_MembersInjector implements MembersInjector<ProfileCarDescriptionFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  private final Provider<NavigationByStsStateController> navigationByStsStateControllerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs.
   */
  public ProfileCarDescriptionFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.navigationByStsStateControllerProvider = navigationByStsStateControllerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ProfileCarDescriptionFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<LicensePlates> licensePlatesProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new ProfileCarDescriptionFragment_MembersInjector(trackerProvider, licensePlatesProvider, navigationByStsStateControllerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ProfileCarDescriptionFragment instance) {
    // The tracker is set through BaseFragment2_MembersInjector rather than by a direct assignment
    // here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
    injectNavigationByStsStateController(instance, navigationByStsStateControllerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Each static helper sets one field and can be called without an injector instance.
   */
  public static void injectLicensePlates(ProfileCarDescriptionFragment instance,
      LicensePlates licensePlates) {
    // Direct field assignment, so the field must be visible from this package. Making it private
    // would stop this line from compiling.
    instance.licensePlates = licensePlates;
  }

  public static void injectNavigationByStsStateController(ProfileCarDescriptionFragment instance,
      NavigationByStsStateController navigationByStsStateController) {
    instance.navigationByStsStateController = navigationByStsStateController;
  }

  public static void injectImageHelper(ProfileCarDescriptionFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
