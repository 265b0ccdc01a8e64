/*
 * Supplies Dagger with ModifyDocumentRepositoryImpl objects. get obtains a DocumentsApi from the
 * stored provider and passes it to newInstance, which calls the constructor; this repository is
 * built from the same api type as DocumentsRemoteRepositoryImpl.
 */
package ru.cylatra.rolf.edm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.api.DocumentsApi;

public final class ModifyDocumentRepositoryImpl_Factory implements Factory<ModifyDocumentRepositoryImpl> {
  /**
   * Looked up on each get; this factory keeps no api of its own.
   */
  private final Provider<DocumentsApi> documentsApiProvider;

  public ModifyDocumentRepositoryImpl_Factory(Provider<DocumentsApi> documentsApiProvider) {
    this.documentsApiProvider = documentsApiProvider;
  }

  @Override
  public ModifyDocumentRepositoryImpl get() {
    return newInstance(documentsApiProvider.get());
  }

  public static ModifyDocumentRepositoryImpl_Factory create(
      Provider<DocumentsApi> documentsApiProvider) {
    return new ModifyDocumentRepositoryImpl_Factory(documentsApiProvider);
  }

  /**
   * Builds the repository straight from a supplied api.
   */
  public static ModifyDocumentRepositoryImpl newInstance(DocumentsApi documentsApi) {
    return new ModifyDocumentRepositoryImpl(documentsApi);
  }
}
