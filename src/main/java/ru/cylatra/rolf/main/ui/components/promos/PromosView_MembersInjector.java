/*
 * Sets the imageHelper field on a PromosView that already exists. The value comes from the
 * ImageHelper provider supplied at construction and is read once per injectMembers call.
 */
package ru.cylatra.rolf.main.ui.components.promos;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromosView_MembersInjector implements MembersInjector<PromosView> {
  private final Provider<ImageHelper> imageHelperProvider;

  public PromosView_MembersInjector(Provider<ImageHelper> imageHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<PromosView> create(Provider<ImageHelper> imageHelperProvider) {
    return new PromosView_MembersInjector(imageHelperProvider);
  }

  @Override
  public void injectMembers(PromosView instance) {
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(PromosView instance, ImageHelper imageHelper) {
    // Direct field write, so imageHelper must be visible from this package.
    instance.imageHelper = imageHelper;
  }
}
