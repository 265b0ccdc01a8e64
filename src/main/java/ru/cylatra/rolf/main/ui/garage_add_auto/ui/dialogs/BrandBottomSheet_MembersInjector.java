/*
 * Sets two fields of a BrandBottomSheet, vmFactory and imageHelper, from Dagger Providers held
 * since construction. injectMembers fetches one value from each provider and passes it to a static
 * setter. The setters can also be called on their own with values the caller already has.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.MaintenanceBrandsViewModel;

public final class BrandBottomSheet_MembersInjector implements MembersInjector<BrandBottomSheet> {
  private final Provider<MaintenanceBrandsViewModel.Factory> vmFactoryProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public BrandBottomSheet_MembersInjector(
      Provider<MaintenanceBrandsViewModel.Factory> vmFactoryProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<BrandBottomSheet> create(
      Provider<MaintenanceBrandsViewModel.Factory> vmFactoryProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new BrandBottomSheet_MembersInjector(vmFactoryProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(BrandBottomSheet instance) {
    // Both providers are queried on every call. If the image helper's get() throws, vmFactory has
    // already been written and imageHelper stays unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectVmFactory(BrandBottomSheet instance,
      MaintenanceBrandsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Plain assignment with no null check, so a null helper is stored as is.
   */
  public static void injectImageHelper(BrandBottomSheet instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
