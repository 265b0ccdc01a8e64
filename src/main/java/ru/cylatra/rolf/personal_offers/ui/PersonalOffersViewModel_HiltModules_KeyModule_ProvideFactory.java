/*
 * Supplies the PersonalOffersViewModel key string from KeyModule through a single shared,
 * stateless factory.
 */
package ru.cylatra.rolf.personal_offers.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(PersonalOffersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
