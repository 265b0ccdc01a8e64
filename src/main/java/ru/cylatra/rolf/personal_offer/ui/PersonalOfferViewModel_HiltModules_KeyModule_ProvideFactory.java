/*
 * Supplies the view model key string from KeyModule through a stateless, single shared factory.
 */
package ru.cylatra.rolf.personal_offer.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the one instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws instead of passing null on if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PersonalOfferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
