/*
 * Exposes the CarLeasingViewmodel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). It rejects a null result through Preconditions.checkNotNullFromProvides,
 * and create() always returns one shared instance.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarLeasingViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarLeasingViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarLeasingViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final CarLeasingViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarLeasingViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
