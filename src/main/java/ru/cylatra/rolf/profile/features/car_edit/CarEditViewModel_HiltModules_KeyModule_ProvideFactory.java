/*
 * Exposes the string key from CarEditViewModel_HiltModules.KeyModule as a Dagger factory. One
 * shared factory instance is held in a lazily loaded holder class.
 */
package ru.cylatra.rolf.profile.features.car_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, because Dagger does not
    // allow null from a provides method.
    return Preconditions.checkNotNullFromProvides(CarEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
