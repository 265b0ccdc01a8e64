/*
 * Exposes the key module's class-name string as a Factory. get() and provide() both return
 * KeyModule.provide() after a null check. create() hands out one shared instance held in a holder
 * class that is loaded on first use.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign;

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
    return Preconditions.checkNotNullFromProvides(CarEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
