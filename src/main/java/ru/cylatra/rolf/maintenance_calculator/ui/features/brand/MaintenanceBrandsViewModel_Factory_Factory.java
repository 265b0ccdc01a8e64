/*
 * Dagger factory for MaintenanceBrandsViewModel.Factory, the nested factory type injected into
 * MaintenanceBrandsFragment. It needs only AllBrands, and get() builds a new nested factory on
 * each call.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.AllBrands;

public final class MaintenanceBrandsViewModel_Factory_Factory implements Factory<MaintenanceBrandsViewModel.Factory> {
  private final Provider<AllBrands> allBrandsProvider;

  public MaintenanceBrandsViewModel_Factory_Factory(Provider<AllBrands> allBrandsProvider) {
    this.allBrandsProvider = allBrandsProvider;
  }

  @Override
  public MaintenanceBrandsViewModel.Factory get() {
    return newInstance(allBrandsProvider.get());
  }

  public static MaintenanceBrandsViewModel_Factory_Factory create(
      Provider<AllBrands> allBrandsProvider) {
    return new MaintenanceBrandsViewModel_Factory_Factory(allBrandsProvider);
  }

  /**
   * Unlike MaintenanceBrandsViewModel_Factory.newInstance, this takes no CarType, because the
   * nested factory's constructor needs only AllBrands.
   */
  public static MaintenanceBrandsViewModel.Factory newInstance(AllBrands allBrands) {
    return new MaintenanceBrandsViewModel.Factory(allBrands);
  }
}
