/*
 * Dagger factory that exposes the DealerInfoViewModel key string from KeyModule as a Provider
 * through one shared, lazily created instance.
 */
package ru.cylatra.rolf.dealer.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DealerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the instance is built only when create is first
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DealerInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DealerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
