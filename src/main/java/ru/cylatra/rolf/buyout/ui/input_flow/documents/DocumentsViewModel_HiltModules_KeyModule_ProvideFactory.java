/*
 * Wraps the key string from DocumentsViewModel_HiltModules.KeyModule in a Factory. get and provide
 * both return it after a not-null check, and create always returns the same instance.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access from create, giving one lazily created factory.
   */
  private static final class InstanceHolder {
    private static final DocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
