/*
 * Supplies the nested MaintenanceGenerationsViewModel.Factory, built from the Generations
 * dependency alone. create() wraps the provider. Each get() call reads the provider and returns a
 * new Factory through newInstance().
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.generation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.Generations;

public final class MaintenanceGenerationsViewModel_Factory_Factory implements Factory<MaintenanceGenerationsViewModel.Factory> {
  private final Provider<Generations> getGenerationsProvider;

  public MaintenanceGenerationsViewModel_Factory_Factory(
      Provider<Generations> getGenerationsProvider) {
    this.getGenerationsProvider = getGenerationsProvider;
  }

  @Override
  public MaintenanceGenerationsViewModel.Factory get() {
    return newInstance(getGenerationsProvider.get());
  }

  public static MaintenanceGenerationsViewModel_Factory_Factory create(
      Provider<Generations> getGenerationsProvider) {
    return new MaintenanceGenerationsViewModel_Factory_Factory(getGenerationsProvider);
  }

  /**
   * Usable outside the graph when a Generations value is already at hand. No provider is involved
   * then.
   */
  public static MaintenanceGenerationsViewModel.Factory newInstance(
      Generations getGenerations) {
    return new MaintenanceGenerationsViewModel.Factory(getGenerations);
  }
}
