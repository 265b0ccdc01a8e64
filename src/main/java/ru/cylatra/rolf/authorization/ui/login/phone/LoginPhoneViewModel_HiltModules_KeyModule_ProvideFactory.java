/*
 * Supplies the LoginPhoneViewModel key string from KeyModule.provide; create() always returns one
 * shared instance held by a nested class, which the JVM initializes on first use.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(LoginPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
