/*
 * Supplies the key string from KeyModule.provide through one shared factory object. provide checks
 * that the module returned a non-null string.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleSelectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first used, so every call to create returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final SingleSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
