/*
 * Supplies the view model's key string from KeyModule through one shared, stateless Dagger
 * factory. create() always returns the same instance, and provide() passes KeyModule's result
 * through Preconditions, which rejects a null value.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OsagoCalculatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OsagoCalculatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OsagoCalculatedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE when this class is first touched, on the first
   * create() call, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final OsagoCalculatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsagoCalculatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
