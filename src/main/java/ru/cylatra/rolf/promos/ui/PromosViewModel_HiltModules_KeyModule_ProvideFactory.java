/*
 * Supplies the PromosViewModel key string as a Factory<String> by delegating to KeyModule.provide.
 * checkNotNullFromProvides rejects a null result.
 */
package ru.cylatra.rolf.promos.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder creates the single shared factory only when create first reads INSTANCE. JVM class
   * initialization ensures that creation happens once.
   */
  private static final class InstanceHolder {
    private static final PromosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
