/*
 * Exposes KeyModule's view-model key string as a Factory. One shared instance is created lazily by
 * InstanceHolder the first time create touches it. provide passes the result through
 * checkNotNullFromProvides, so a null key fails there.
 */
package ru.cylatra.rolf.main.ui.near_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearCardsChoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearCardsChoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NearCardsChoiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NearCardsChoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearCardsChoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
