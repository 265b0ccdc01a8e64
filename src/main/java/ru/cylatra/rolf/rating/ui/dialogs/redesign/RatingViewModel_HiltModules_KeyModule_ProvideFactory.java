/*
 * Supplies the redesign RatingViewModel key string from KeyModule.provide, with a null check, and
 * create always returns one shared factory.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RatingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use, so the shared factory is built only when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final RatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
