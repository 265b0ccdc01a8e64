/*
 * Supplies the key string from KeyModule.provide through one shared factory object. create hands
 * back the holder's instance instead of building a new factory. provide checks that the module
 * returned a non-null string.
 */
package ru.cylatra.rolf.buyout.ui.send_application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendApplicationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first used, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SendApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
