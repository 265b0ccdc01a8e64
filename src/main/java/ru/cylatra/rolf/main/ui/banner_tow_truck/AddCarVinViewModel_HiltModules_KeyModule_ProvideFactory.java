/*
 * Wraps AddCarVinViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCarVinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCarVinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared by all callers. The holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AddCarVinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddCarVinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCarVinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
