/*
 * Supplies the CardOptiViewModel key string to Dagger by calling KeyModule.provide and rejecting a
 * null result.
 */
package ru.cylatra.rolf.help_on_road.card_opti;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardOptiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardOptiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardOptiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardOptiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardOptiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
