/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory. get and provide
 * both delegate to KeyModule.provide and reject a null result.
 */
package ru.cylatra.rolf.main.ui.entries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainEntriesViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainEntriesViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainEntriesViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first runs, and relies on
   * JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final MainEntriesViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainEntriesViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
