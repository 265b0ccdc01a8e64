/*
 * Exposes KeyModule.provide as a Factory, sharing one instance held in a nested class. Both get()
 * and the static provide() return the view model's key string after
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartureServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepartureServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepartureServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create() first touches it, and class initialisation
   * makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final DepartureServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartureServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
