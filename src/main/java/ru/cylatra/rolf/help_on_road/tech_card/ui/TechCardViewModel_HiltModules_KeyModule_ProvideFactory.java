/*
 * Exposes KeyModule's class-name key as a Dagger Factory of String. Both get and the static
 * provide call KeyModule.provide and reject a null result via checkNotNullFromProvides.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TechCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TechCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared stateless factory, created on the first create call when this holder class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final TechCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
