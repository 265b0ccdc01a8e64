/*
 * Gives a SetModelPopup its mask utility and image helper. The injector holds both providers from
 * construction. Each injectMembers call pulls values from them and stores them through static
 * setters that assign the popup's fields directly, so those fields cannot be private.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class SetModelPopup_MembersInjector implements MembersInjector<SetModelPopup> {
  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public SetModelPopup_MembersInjector(Provider<MaskUtils> maskUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.maskUtilsProvider = maskUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<SetModelPopup> create(Provider<MaskUtils> maskUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new SetModelPopup_MembersInjector(maskUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(SetModelPopup instance) {
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * There is no null check, so whatever the caller passes, including null, ends up in the field.
   */
  public static void injectMaskUtils(SetModelPopup instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectImageHelper(SetModelPopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
