/*
 * Wraps KeyModule.provide as a Dagger Factory. Both get and the static provide return the
 * class-name key after a non-null check. create hands out one shared instance, held by
 * InstanceHolder.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description;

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
     * Built when InstanceHolder is first loaded, which the JVM does once, on the first call to
     * create.
     */
    private static final CarDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
