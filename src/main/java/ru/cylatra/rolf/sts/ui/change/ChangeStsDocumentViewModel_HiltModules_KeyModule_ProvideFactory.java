/*
 * Wraps KeyModule's key string in a Dagger Factory of String. The string is checked for null
 * before it is handed out.
 */
package ru.cylatra.rolf.sts.ui.change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared factory is reused, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returned null, checkNotNullFromProvides would throw a NullPointerException
    // here instead of returning it.
    return Preconditions.checkNotNullFromProvides(ChangeStsDocumentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
