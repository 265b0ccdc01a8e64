/*
 * Hands out the ConfirmCodeViewModel key string from KeyModule through one shared stateless
 * factory, and rejects a null result.
 */
package ru.cylatra.rolf.profile.features.edit.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call. Class loading guarantees that
    // every caller sees the same single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(ConfirmCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
