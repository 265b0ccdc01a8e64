/*
 * Exposes the key string for ServiceEntryViewmodel to Dagger through one shared factory. get() and
 * provide() both return KeyModule.provide's value after a null check. create() always hands back
 * the same holder instance.
 */
package ru.cylatra.rolf.service.entry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceEntryViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceEntryViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast if the module ever returns null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(ServiceEntryViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE when create() first touches this holder, so no explicit locking
   * is needed.
   */
  private static final class InstanceHolder {
    private static final ServiceEntryViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceEntryViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
