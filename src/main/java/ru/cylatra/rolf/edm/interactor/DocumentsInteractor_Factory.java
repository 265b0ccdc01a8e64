/*
 * Supplies Dagger with DocumentsInteractor objects. get asks the stored provider for a
 * DocumentsRemoteRepository and hands it to newInstance, which calls the constructor, so every get
 * call yields a new interactor. Whether that repository is shared between interactors depends on
 * how its provider is bound.
 */
package ru.cylatra.rolf.edm.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.repository.DocumentsRemoteRepository;

public final class DocumentsInteractor_Factory implements Factory<DocumentsInteractor> {
  /**
   * Only stored here; the repository is requested on each get, not when the factory is made.
   */
  private final Provider<DocumentsRemoteRepository> documentsRemoteRepositoryProvider;

  public DocumentsInteractor_Factory(
      Provider<DocumentsRemoteRepository> documentsRemoteRepositoryProvider) {
    this.documentsRemoteRepositoryProvider = documentsRemoteRepositoryProvider;
  }

  @Override
  public DocumentsInteractor get() {
    return newInstance(documentsRemoteRepositoryProvider.get());
  }

  public static DocumentsInteractor_Factory create(
      Provider<DocumentsRemoteRepository> documentsRemoteRepositoryProvider) {
    return new DocumentsInteractor_Factory(documentsRemoteRepositoryProvider);
  }

  /**
   * Builds the interactor directly from a ready repository, bypassing any provider.
   */
  public static DocumentsInteractor newInstance(
      DocumentsRemoteRepository documentsRemoteRepository) {
    return new DocumentsInteractor(documentsRemoteRepository);
  }
}
