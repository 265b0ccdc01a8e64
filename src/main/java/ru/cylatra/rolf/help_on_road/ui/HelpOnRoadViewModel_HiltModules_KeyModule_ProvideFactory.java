/*
 * Hands the view model's key string to Dagger as a Factory. It delegates to KeyModule.provide and
 * rejects a null result. create returns one stateless shared instance.
 */
package ru.cylatra.rolf.help_on_road.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpOnRoadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpOnRoadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpOnRoadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, so the JVM's class-initialization rules
   * make INSTANCE lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final HelpOnRoadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpOnRoadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
