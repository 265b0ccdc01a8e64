/*
 * Supplies GenerationsViewModel.Factory objects: get() asks the Generations provider for a value
 * and hands it to newInstance, which builds a new factory around it.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.generation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.Generations;

public final class GenerationsViewModel_Factory_Factory implements Factory<GenerationsViewModel.Factory> {
  private final Provider<Generations> getGenerationsProvider;

  public GenerationsViewModel_Factory_Factory(Provider<Generations> getGenerationsProvider) {
    this.getGenerationsProvider = getGenerationsProvider;
  }

  @Override
  public GenerationsViewModel.Factory get() {
    return newInstance(getGenerationsProvider.get());
  }

  public static GenerationsViewModel_Factory_Factory create(
      Provider<Generations> getGenerationsProvider) {
    return new GenerationsViewModel_Factory_Factory(getGenerationsProvider);
  }

  /**
   * Static path that builds the factory from an already obtained Generations, with no Provider
   * involved.
   */
  public static GenerationsViewModel.Factory newInstance(Generations getGenerations) {
    return new GenerationsViewModel.Factory(getGenerations);
  }
}
