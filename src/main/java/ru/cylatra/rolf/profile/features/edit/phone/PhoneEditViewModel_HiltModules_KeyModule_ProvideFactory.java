/*
 * Supplies KeyModule's view-model key string to Dagger through one shared, stateless factory.
 * get() and the static provide() both return the key after a non-null check.
 */
package ru.cylatra.rolf.profile.features.edit.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: INSTANCE is created once, the first time InstanceHolder is used, and then
    // shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PhoneEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
