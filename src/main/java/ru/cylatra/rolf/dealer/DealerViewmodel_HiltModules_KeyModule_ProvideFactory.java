/*
 * Dagger factory that exposes the DealerViewmodel key string from KeyModule as a Provider, shared
 * as one lazily created instance.
 */
package ru.cylatra.rolf.dealer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealerViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealerViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder defers creating the shared instance until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DealerViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DealerViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealerViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
