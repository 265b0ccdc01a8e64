/*
 * Supplies the PromoViewModel key string as a Factory<String> by delegating to KeyModule.provide.
 * checkNotNullFromProvides rejects a null result.
 */
package ru.cylatra.rolf.promo.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder creates the single shared factory only when create first reads INSTANCE. JVM class
   * initialization ensures that creation happens once.
   */
  private static final class InstanceHolder {
    private static final PromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
