/*
 * Supplies the view model key string from KeyModule and throws if provide ever returns null.
 */
package ru.cylatra.rolf.catalogue.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogFilterViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogFilterViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatalogFilterViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, which gives one shared
   * stateless factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CatalogFilterViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogFilterViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
