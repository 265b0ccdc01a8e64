/*
 * Sets the imageHelper field on a PersonalOffersView that already exists. The value comes from the
 * ImageHelper provider held since construction and is read once on each injectMembers call. The
 * static setter can be used without a provider.
 */
package ru.cylatra.rolf.main.ui.components.personal_offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalOffersView_MembersInjector implements MembersInjector<PersonalOffersView> {
  private final Provider<ImageHelper> imageHelperProvider;

  public PersonalOffersView_MembersInjector(Provider<ImageHelper> imageHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<PersonalOffersView> create(
      Provider<ImageHelper> imageHelperProvider) {
    return new PersonalOffersView_MembersInjector(imageHelperProvider);
  }

  @Override
  public void injectMembers(PersonalOffersView instance) {
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(PersonalOffersView instance, ImageHelper imageHelper) {
    // Direct field assignment, so imageHelper must be visible from this package.
    instance.imageHelper = imageHelper;
  }
}
