/*
 * Hands out the CityEditViewModel key string from KeyModule through one shared stateless factory,
 * and rejects a null result.
 */
package ru.cylatra.rolf.profile.features.edit.city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CityEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call. Class loading guarantees that
    // every caller sees the same single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(CityEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CityEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
