/*
 * Hands Dagger the view model's key string, checked for null, through get() and the static
 * provide(). create() returns one shared instance that is kept in a nested holder class.
 */
package ru.cylatra.rolf.service.tire_storage.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TireStorageDetailsViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TireStorageDetailsViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(TireStorageDetailsViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first initialised, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final TireStorageDetailsViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TireStorageDetailsViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
