/*
 * Exposes KeyModule's key string as a Dagger Factory. A single shared instance is created lazily,
 * on the first create() call, through the holder class.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeDeliveryAvailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeDeliveryAvailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null, instead of passing
    // a null key on.
    return Preconditions.checkNotNullFromProvides(ChangeDeliveryAvailableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeDeliveryAvailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeDeliveryAvailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
