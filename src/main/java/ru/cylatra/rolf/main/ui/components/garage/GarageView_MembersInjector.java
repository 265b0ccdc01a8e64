/*
 * Fills two fields of a GarageView that already exists: imageHelper and licensePlates. Each value
 * comes from its own provider given at construction. injectMembers calls each provider once per
 * injection and hands the values to the static setters. The setters can also be called on their
 * own.
 */
package ru.cylatra.rolf.main.ui.components.garage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarageView_MembersInjector implements MembersInjector<GarageView> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public GarageView_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<GarageView> create(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    return new GarageView_MembersInjector(imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(GarageView instance) {
    // The image helper is set before the license plates. If the second provider throws, the view
    // is left with only imageHelper assigned.
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  public static void injectImageHelper(GarageView instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLicensePlates(GarageView instance, LicensePlates licensePlates) {
    // Writes the field directly, so licensePlates must be visible from this package.
    instance.licensePlates = licensePlates;
  }
}
