/*
 * Supplies RecoveryAccountViewModel's key string as a Factory. Every create() call returns the
 * same single instance. provide() checks that KeyModule.provide() did not return null.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoveryAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveryAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecoveryAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off building the shared instance until create() first uses it, because
   * the JVM initialises a class lazily.
   */
  private static final class InstanceHolder {
    private static final RecoveryAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
