/*
 * Exposes the EquipmentViewModel key string from KeyModule as a provider and rejects a null
 * result.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EquipmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised on first access, so the shared instance is created only
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final EquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
