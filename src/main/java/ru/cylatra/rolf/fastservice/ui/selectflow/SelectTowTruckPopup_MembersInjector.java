/*
 * Gives a SelectTowTruckPopup an image helper and a license-plate utility. The two providers are
 * stored at construction. Each injectMembers call reads both providers, image helper first, and
 * writes the results into package-visible fields through the static setters.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class SelectTowTruckPopup_MembersInjector implements MembersInjector<SelectTowTruckPopup> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public SelectTowTruckPopup_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<SelectTowTruckPopup> create(
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    return new SelectTowTruckPopup_MembersInjector(imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(SelectTowTruckPopup instance) {
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * A component that already holds the values can call these setters directly and skip the
   * providers; a null argument is stored as is.
   */
  public static void injectImageHelper(SelectTowTruckPopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLicensePlates(SelectTowTruckPopup instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
