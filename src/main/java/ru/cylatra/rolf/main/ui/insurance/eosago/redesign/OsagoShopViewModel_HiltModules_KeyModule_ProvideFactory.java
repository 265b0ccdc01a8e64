/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create returns one shared instance
 * kept in a holder class that the JVM initializes on first access. provide wraps the module call
 * in Dagger's null check, which throws if the module returns null.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OsagoShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OsagoShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OsagoShopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OsagoShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsagoShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
