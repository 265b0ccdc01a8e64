/*
 * Supplies the ProfileMainViewModel key string to Dagger. It delegates to KeyModule.provide and
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package ru.cylatra.rolf.profile.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileMainViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory, created the first time create touches this holder. The factory keeps
  // no state, so every caller can share it.
  private static final class InstanceHolder {
    private static final ProfileMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
