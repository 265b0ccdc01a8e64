/*
 * Exposes KeyModule.provide as a Dagger factory for this view model's key string. One shared
 * instance is created lazily through a holder class. Each get delegates to provide, which rejects
 * a null result from the module.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCatalogCarsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewCatalogCarsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so INSTANCE is created once, the first time
    // create is called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null instead of passing null on into the key set.
    return Preconditions.checkNotNullFromProvides(NewCatalogCarsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewCatalogCarsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCatalogCarsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
