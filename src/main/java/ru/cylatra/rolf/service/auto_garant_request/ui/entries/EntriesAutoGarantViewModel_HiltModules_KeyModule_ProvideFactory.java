/*
 * Supplies the view model's key string for Dagger by delegating to KeyModule.provide and rejecting
 * a null result.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesAutoGarantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesAutoGarantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates that instance lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntriesAutoGarantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntriesAutoGarantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesAutoGarantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
