/*
 * Wraps KeyModule.provide as a Dagger Factory of String, reached through one shared instance from
 * create, so every get returns the view model's key string.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoginCodeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginCodeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
  // instead of entering the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginCodeViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginCodeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCodeViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
