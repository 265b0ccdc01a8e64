/*
 * Supplies the tires description view model's key string as a factory by delegating to
 * KeyModule.provide() and rejecting a null result.
 */
package ru.cylatra.rolf.tires.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TiresDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TiresDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TiresDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so the single shared factory is created only when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final TiresDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TiresDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
