/*
 * Exposes KeyModule's class-name key as a Factory<String>. create returns one shared instance from
 * a holder class that is initialized on first use. provide rejects a null key through
 * checkNotNullFromProvides.
 */
package ru.cylatra.rolf.profile.features.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecurityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
