/*
 * Hands Dagger the CarDescriptionViewModel key string by delegating to KeyModule.provide, and
 * rejects a null result before returning it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder, which gives one shared, lazily built
     * factory without explicit locking.
     */
    private static final CarDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
