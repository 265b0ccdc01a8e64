/*
 * Supplies Dagger with ModifyDocumentInteractor objects. get pulls a ModifyDocumentRepository from
 * the stored provider and passes it to newInstance, which calls the constructor. Each get call
 * creates a new interactor; the repository's lifetime is decided by the provider's own binding.
 */
package ru.cylatra.rolf.edm.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.repository.ModifyDocumentRepository;

public final class ModifyDocumentInteractor_Factory implements Factory<ModifyDocumentInteractor> {
  /**
   * Held unevaluated so the repository is looked up at get time, not at factory construction.
   */
  private final Provider<ModifyDocumentRepository> modifyDocumentRepositoryProvider;

  public ModifyDocumentInteractor_Factory(
      Provider<ModifyDocumentRepository> modifyDocumentRepositoryProvider) {
    this.modifyDocumentRepositoryProvider = modifyDocumentRepositoryProvider;
  }

  @Override
  public ModifyDocumentInteractor get() {
    return newInstance(modifyDocumentRepositoryProvider.get());
  }

  public static ModifyDocumentInteractor_Factory create(
      Provider<ModifyDocumentRepository> modifyDocumentRepositoryProvider) {
    return new ModifyDocumentInteractor_Factory(modifyDocumentRepositoryProvider);
  }

  /**
   * Skips providers entirely; useful when the caller already holds a repository.
   */
  public static ModifyDocumentInteractor newInstance(
      ModifyDocumentRepository modifyDocumentRepository) {
    return new ModifyDocumentInteractor(modifyDocumentRepository);
  }
}
