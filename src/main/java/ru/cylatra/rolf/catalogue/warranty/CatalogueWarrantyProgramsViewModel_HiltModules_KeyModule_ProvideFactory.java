/*
 * Wraps KeyModule's key string in a Dagger factory. provide and get both return it after a
 * not-null check, which fails if the module returns null.
 */
package ru.cylatra.rolf.catalogue.warranty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogueWarrantyProgramsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogueWarrantyProgramsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one stateless instance, created lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatalogueWarrantyProgramsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CatalogueWarrantyProgramsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogueWarrantyProgramsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
