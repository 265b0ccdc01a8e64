/*
 * Supplies the ProfileEditViewModel key string as a Factory. create() returns one shared instance
 * kept in a nested holder class, which the JVM initializes on first access. get() and the static
 * provide() both delegate to KeyModule.provide() and reject a null result.
 */
package ru.cylatra.rolf.main.ui.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.<String>checkNotNullFromProvides(ProfileEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
