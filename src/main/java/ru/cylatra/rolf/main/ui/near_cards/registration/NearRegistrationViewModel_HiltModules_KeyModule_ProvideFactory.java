/*
 * Exposes KeyModule's NearRegistrationViewModel key string as a Factory. A single shared instance
 * is created lazily by InstanceHolder on the first call to create. provide routes the string
 * through checkNotNullFromProvides, so a null key fails there.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NearRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NearRegistrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NearRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
