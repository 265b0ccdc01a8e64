/*
 * Fills the ciceroneHolder field of an existing DealerCenterBottomSheet. injectMembers reads the
 * LocalCiceroneHolder provider once per call and passes the result to the static
 * injectCiceroneHolder, which other code can also call directly.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.dealer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder;

public final class DealerCenterBottomSheet_MembersInjector implements MembersInjector<DealerCenterBottomSheet> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public DealerCenterBottomSheet_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<DealerCenterBottomSheet> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new DealerCenterBottomSheet_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(DealerCenterBottomSheet instance) {
    // This is the only dependency set here. No base-class injector is called, unlike the fragment
    // injector in the choose package.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  /**
   * The field is assigned directly, so ciceroneHolder cannot be private in
   * DealerCenterBottomSheet. A null argument is stored as is.
   */
  public static void injectCiceroneHolder(DealerCenterBottomSheet instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}
