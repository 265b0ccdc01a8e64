/*
 * Sets the ImageHelper and LicensePlates fields of a SelectBodyTypePopup that already exists.
 * injectMembers takes one value from each provider, image helper first, and hands it to the
 * matching static setter, which writes the field directly.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class SelectBodyTypePopup_MembersInjector implements MembersInjector<SelectBodyTypePopup> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public SelectBodyTypePopup_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<SelectBodyTypePopup> create(
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    return new SelectBodyTypePopup_MembersInjector(imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(SelectBodyTypePopup instance) {
    // Both providers are asked on each call, so a repeated injection replaces the two fields with
    // the providers' current values.
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  public static void injectImageHelper(SelectBodyTypePopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLicensePlates(SelectBodyTypePopup instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
