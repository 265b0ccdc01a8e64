/*
 * Presents KeyModule.provide as a Factory of String. create returns a single lazily built instance
 * held by InstanceHolder.
 */
package ru.cylatra.rolf.authorization.ui.help_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginCodeHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginCodeHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises NullPointerException if provide ever returns null; the module returns a constant.
    return Preconditions.checkNotNullFromProvides(LoginCodeHelpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this holder class creates INSTANCE exactly once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final LoginCodeHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCodeHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
