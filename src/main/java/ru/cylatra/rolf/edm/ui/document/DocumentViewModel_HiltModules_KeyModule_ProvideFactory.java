/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. create returns one shared
 * instance from InstanceHolder, and get forwards to provide.
 */
package ru.cylatra.rolf.edm.ui.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DocumentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on first use of create, giving a lazy single instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
