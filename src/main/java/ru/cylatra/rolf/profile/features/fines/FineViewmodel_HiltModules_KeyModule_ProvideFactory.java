/*
 * Supplies the FineViewmodel key string to the graph by delegating to KeyModule.provide, and fails
 * with an error if that call returns null.
 */
package ru.cylatra.rolf.profile.features.fines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FineViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FineViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. It is created on
    // first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FineViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FineViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FineViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
