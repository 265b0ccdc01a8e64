/*
 * Hands Dagger the DocumentTypeViewmodel key string through a single factory instance, which
 * InstanceHolder builds lazily when create() is first called.
 */
package ru.cylatra.rolf.profile.features.documents.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentTypeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentTypeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide() returns null, instead of letting null into
    // the set.
    return Preconditions.checkNotNullFromProvides(DocumentTypeViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentTypeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentTypeViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
