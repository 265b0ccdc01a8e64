/*
 * Wraps KeyModule.provide as a Dagger Factory of String, returning the view model's key name on
 * every get().
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance that the holder class creates lazily on first access; the factory
   * holds no state.
   */
  public static ServiceRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(ServiceRecommendationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceRecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
