/*
 * Fills the imageHelper field of a CarsBlock that already exists from the ImageHelper provider
 * given at construction. injectMembers reads the provider once per call.
 */
package ru.cylatra.rolf.main.ui.components.cars_catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarsBlock_MembersInjector implements MembersInjector<CarsBlock> {
  private final Provider<ImageHelper> imageHelperProvider;

  public CarsBlock_MembersInjector(Provider<ImageHelper> imageHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CarsBlock> create(Provider<ImageHelper> imageHelperProvider) {
    return new CarsBlock_MembersInjector(imageHelperProvider);
  }

  @Override
  public void injectMembers(CarsBlock instance) {
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(CarsBlock instance, ImageHelper imageHelper) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.imageHelper = imageHelper;
  }
}
