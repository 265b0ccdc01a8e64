/*
 * Supplies the TechnicalCharacteristicsViewModel key string for KeyModule's set binding. It uses a
 * single shared factory because the factory holds no state.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalCharacteristicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TechnicalCharacteristicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which keeps nulls out of the key set.
    return Preconditions.checkNotNullFromProvides(TechnicalCharacteristicsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TechnicalCharacteristicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechnicalCharacteristicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
