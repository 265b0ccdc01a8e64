/*
 * Sets the single MaskUtils field of an AddCarPopup that already exists, by asking the provider
 * and passing the result to the static setter.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.utils.MaskUtils;

public final class AddCarPopup_MembersInjector implements MembersInjector<AddCarPopup> {
  private final Provider<MaskUtils> maskUtilsProvider;

  public AddCarPopup_MembersInjector(Provider<MaskUtils> maskUtilsProvider) {
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<AddCarPopup> create(Provider<MaskUtils> maskUtilsProvider) {
    return new AddCarPopup_MembersInjector(maskUtilsProvider);
  }

  @Override
  public void injectMembers(AddCarPopup instance) {
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the popup's maskUtils field must be visible from this package.
   */
  public static void injectMaskUtils(AddCarPopup instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
