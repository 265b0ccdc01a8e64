/*
 * Exposes KeyModule's class-name string as a Dagger factory. Callers share one instance, held in
 * InstanceHolder and created on first use.
 */
package ru.cylatra.rolf.main.ui.profile.garage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GarageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a missing key fails here instead
    // of later.
    return Preconditions.checkNotNullFromProvides(GarageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GarageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
