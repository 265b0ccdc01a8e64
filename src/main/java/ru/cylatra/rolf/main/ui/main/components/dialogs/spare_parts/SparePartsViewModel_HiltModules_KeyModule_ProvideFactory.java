/*
 * Adapts KeyModule.provide into a Dagger Factory that yields the view model's key string.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SparePartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every caller receives the same stateless instance, created lazily when the holder class is
   * first used.
   */
  public static SparePartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(SparePartsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SparePartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SparePartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
