/*
 * Exposes KeyModule.provide() as a stateless Factory of the view model's key string. create()
 * returns one shared instance held in a lazily initialised holder. provide() passes the module's
 * result through a null check that throws if the module ever returns null.
 */
package ru.cylatra.rolf.profile.features.documents.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentAddViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentAddViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentAddViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentAddViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentAddViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
