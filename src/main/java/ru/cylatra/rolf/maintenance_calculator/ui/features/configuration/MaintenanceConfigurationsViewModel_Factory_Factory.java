/*
 * Supplies the nested MaintenanceConfigurationsViewModel.Factory, which the configurations
 * fragment receives. That factory is built with the Configurations dependency only. No generation
 * value passes through here, unlike the direct view-model factory. Each get() call creates a new
 * Factory object.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.Configurations;

public final class MaintenanceConfigurationsViewModel_Factory_Factory implements Factory<MaintenanceConfigurationsViewModel.Factory> {
  private final Provider<Configurations> getConfigurationsProvider;

  public MaintenanceConfigurationsViewModel_Factory_Factory(
      Provider<Configurations> getConfigurationsProvider) {
    this.getConfigurationsProvider = getConfigurationsProvider;
  }

  @Override
  public MaintenanceConfigurationsViewModel.Factory get() {
    // The factory is built from the current provider value on each call. The provider is read
    // here, not when this object is constructed.
    return newInstance(getConfigurationsProvider.get());
  }

  public static MaintenanceConfigurationsViewModel_Factory_Factory create(
      Provider<Configurations> getConfigurationsProvider) {
    return new MaintenanceConfigurationsViewModel_Factory_Factory(getConfigurationsProvider);
  }

  public static MaintenanceConfigurationsViewModel.Factory newInstance(
      Configurations getConfigurations) {
    return new MaintenanceConfigurationsViewModel.Factory(getConfigurations);
  }
}
