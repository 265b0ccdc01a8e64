/*
 * Exposes KeyModule's key string as a Dagger Factory of String. The value is checked for null
 * before it is returned.
 */
package ru.cylatra.rolf.sts.ui.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one lazily created shared object is handed out.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null along.
    return Preconditions.checkNotNullFromProvides(AddStsDocumentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddStsDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
