/*
 * Exposes the RegisterPhoneViewmodel key string from KeyModule as a Dagger Factory, served by one
 * instance held in a nested class.
 */
package ru.cylatra.rolf.authorization.ui.register.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPhoneViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterPhoneViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when KeyModule returns null, which keeps null out of the key
    // set.
    return Preconditions.checkNotNullFromProvides(RegisterPhoneViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterPhoneViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPhoneViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
