/*
 * Supplies MaintenanceModelsViewModel.Factory objects, which need only an AllModels dependency.
 * get() takes one AllModels from its provider and passes it to the Factory constructor through
 * newInstance. No BrandData or tracker is used here, unlike MaintenanceModelsViewModel_Factory,
 * which builds the view model itself.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.AllModels;

public final class MaintenanceModelsViewModel_Factory_Factory implements Factory<MaintenanceModelsViewModel.Factory> {
  private final Provider<AllModels> getAllModelsProvider;

  public MaintenanceModelsViewModel_Factory_Factory(Provider<AllModels> getAllModelsProvider) {
    this.getAllModelsProvider = getAllModelsProvider;
  }

  @Override
  public MaintenanceModelsViewModel.Factory get() {
    // Each call builds a new Factory and asks the provider for an AllModels again.
    return newInstance(getAllModelsProvider.get());
  }

  public static MaintenanceModelsViewModel_Factory_Factory create(
      Provider<AllModels> getAllModelsProvider) {
    return new MaintenanceModelsViewModel_Factory_Factory(getAllModelsProvider);
  }

  public static MaintenanceModelsViewModel.Factory newInstance(AllModels getAllModels) {
    return new MaintenanceModelsViewModel.Factory(getAllModels);
  }
}
