/*
 * Supplies the CarRequestViewmodel key string from KeyModule through the Factory interface. A
 * single shared factory, created by the holder class the first time create is called, returns the
 * string after a null check that throws if the module returns null.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarRequestViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarRequestViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CarRequestViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarRequestViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarRequestViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
