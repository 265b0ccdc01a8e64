/*
 * Turns KeyModule.provide into a Dagger Factory that returns the view model's key string.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeToVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out one stateless instance, which the holder class creates lazily on first access.
   */
  public static TimeToVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // An exception is thrown if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(TimeToVisitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeToVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeToVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
