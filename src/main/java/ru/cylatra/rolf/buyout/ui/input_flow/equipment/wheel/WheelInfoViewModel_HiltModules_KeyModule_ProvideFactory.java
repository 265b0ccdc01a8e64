/*
 * Exposes the WheelInfoViewModel key string from KeyModule as a provider and rejects a null
 * result.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WheelInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WheelInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WheelInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised on first access, so the shared instance is created only
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final WheelInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WheelInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
