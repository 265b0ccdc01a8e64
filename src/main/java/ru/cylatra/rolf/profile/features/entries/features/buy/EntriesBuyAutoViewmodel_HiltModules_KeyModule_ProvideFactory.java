/*
 * Exposes EntriesBuyAutoViewmodel's key string to Dagger through one shared, stateless factory.
 * get() and the static provide() both return the KeyModule value after a null check.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesBuyAutoViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesBuyAutoViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; InstanceHolder delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(EntriesBuyAutoViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntriesBuyAutoViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesBuyAutoViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
