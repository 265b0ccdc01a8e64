/*
 * Exposes KeyModule's class-name key as a Factory<String>. create returns one shared instance kept
 * in a holder class that is initialized on first use. provide passes the module's value through
 * checkNotNullFromProvides, so a null key fails at once.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecommendationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
