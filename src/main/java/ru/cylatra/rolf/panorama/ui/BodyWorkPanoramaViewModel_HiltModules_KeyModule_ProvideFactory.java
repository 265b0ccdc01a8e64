/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view-model key string. provide() passes
 * the module's result through Preconditions.checkNotNullFromProvides, which fails on a null value.
 * create() returns one shared instance.
 */
package ru.cylatra.rolf.panorama.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodyWorkPanoramaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodyWorkPanoramaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BodyWorkPanoramaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class initialised by the JVM on first use of INSTANCE; the factory keeps no state, so
   * one instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final BodyWorkPanoramaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyWorkPanoramaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
