/*
 * Supplies Dagger with DocumentsRemoteRepositoryImpl objects built on a DocumentsApi. get requests
 * the api from the stored provider and passes it to newInstance, which calls the constructor, so
 * each get returns a new repository.
 */
package ru.cylatra.rolf.edm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.edm.api.DocumentsApi;

public final class DocumentsRemoteRepositoryImpl_Factory implements Factory<DocumentsRemoteRepositoryImpl> {
  /**
   * The api is fetched lazily, once per get call.
   */
  private final Provider<DocumentsApi> documentsApiProvider;

  public DocumentsRemoteRepositoryImpl_Factory(Provider<DocumentsApi> documentsApiProvider) {
    this.documentsApiProvider = documentsApiProvider;
  }

  @Override
  public DocumentsRemoteRepositoryImpl get() {
    return newInstance(documentsApiProvider.get());
  }

  public static DocumentsRemoteRepositoryImpl_Factory create(
      Provider<DocumentsApi> documentsApiProvider) {
    return new DocumentsRemoteRepositoryImpl_Factory(documentsApiProvider);
  }

  /**
   * Direct construction path for a caller that already has an api instance.
   */
  public static DocumentsRemoteRepositoryImpl newInstance(DocumentsApi documentsApi) {
    return new DocumentsRemoteRepositoryImpl(documentsApi);
  }
}
