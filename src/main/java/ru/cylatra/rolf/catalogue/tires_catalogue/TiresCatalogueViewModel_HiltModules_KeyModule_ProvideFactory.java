/*
 * Supplies the TiresCatalogueViewModel key string to the graph as a Factory. create always returns
 * one shared instance, created lazily by the nested holder class. provide forwards to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TiresCatalogueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TiresCatalogueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TiresCatalogueViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TiresCatalogueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TiresCatalogueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
