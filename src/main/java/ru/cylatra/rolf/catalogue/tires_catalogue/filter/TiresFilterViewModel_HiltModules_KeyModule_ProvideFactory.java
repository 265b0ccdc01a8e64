/*
 * Supplies the view model key string from KeyModule as a Dagger factory, checking on each call
 * that it is not null.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TiresFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TiresFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class gives one shared, lazily created instance, since this factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TiresFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TiresFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TiresFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
