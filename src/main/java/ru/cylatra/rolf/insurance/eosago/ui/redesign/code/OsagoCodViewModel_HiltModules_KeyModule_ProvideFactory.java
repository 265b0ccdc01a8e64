/*
 * Supplies the OsagoCodViewModel key string as a Factory. Every caller shares one factory
 * instance, which InstanceHolder creates lazily.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OsagoCodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OsagoCodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, because a provides method
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(OsagoCodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OsagoCodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsagoCodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
