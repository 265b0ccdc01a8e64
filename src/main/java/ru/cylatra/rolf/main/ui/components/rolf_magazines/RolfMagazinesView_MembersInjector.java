/*
 * Fills the imageHelper field of a RolfMagazinesView that already exists, since the view is not
 * built by this class. injectMembers asks the provider for a value on each call and hands it to
 * the static injectImageHelper, which other code can also call directly with a value it already
 * holds.
 */
package ru.cylatra.rolf.main.ui.components.rolf_magazines;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class RolfMagazinesView_MembersInjector implements MembersInjector<RolfMagazinesView> {
  private final Provider<ImageHelper> imageHelperProvider;

  public RolfMagazinesView_MembersInjector(Provider<ImageHelper> imageHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<RolfMagazinesView> create(Provider<ImageHelper> imageHelperProvider) {
    return new RolfMagazinesView_MembersInjector(imageHelperProvider);
  }

  @Override
  public void injectMembers(RolfMagazinesView instance) {
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(RolfMagazinesView instance, ImageHelper imageHelper) {
    // The field is written with no null check, so a null helper is stored as is; the field must
    // not be private for this assignment from another class to compile.
    instance.imageHelper = imageHelper;
  }
}
