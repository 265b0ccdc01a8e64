/*
 * Supplies the key string for ServiceEntryDealerViewmodel to Dagger through one shared factory.
 * get() and provide() both return KeyModule.provide's value after a null check. create() always
 * returns the same holder instance.
 */
package ru.cylatra.rolf.service.entry.dealer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceEntryDealerViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceEntryDealerViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails immediately if the module returns null, rather than passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(ServiceEntryDealerViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on the first create() call that touches this holder, so no explicit
   * locking is needed.
   */
  private static final class InstanceHolder {
    private static final ServiceEntryDealerViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceEntryDealerViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
