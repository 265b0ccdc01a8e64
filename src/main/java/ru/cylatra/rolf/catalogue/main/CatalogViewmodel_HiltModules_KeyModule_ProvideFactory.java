/*
 * Exposes KeyModule.provide() as a Factory<String>. create() always returns one shared instance,
 * and get() and the static provide() both return the key after a non-null check.
 */
package ru.cylatra.rolf.catalogue.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatalogViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on first use of create(), and JVM class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CatalogViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
