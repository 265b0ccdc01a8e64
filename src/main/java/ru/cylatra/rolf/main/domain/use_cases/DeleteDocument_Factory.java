/*
 * Builds DeleteDocument use cases for Dagger from the documents API and the documents DAO. create
 * stores the two providers; each get call resolves both and constructs a new use case through
 * newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.DocumentsApi;
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao;

public final class DeleteDocument_Factory implements Factory<DeleteDocument> {
  private final Provider<DocumentsApi> apiProvider;

  private final Provider<DocumentsDao> daoProvider;

  public DeleteDocument_Factory(Provider<DocumentsApi> apiProvider,
      Provider<DocumentsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DeleteDocument get() {
    // Both providers are asked on every call. Because their types differ, the argument order is
    // enforced by the compiler.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static DeleteDocument_Factory create(Provider<DocumentsApi> apiProvider,
      Provider<DocumentsDao> daoProvider) {
    return new DeleteDocument_Factory(apiProvider, daoProvider);
  }

  public static DeleteDocument newInstance(DocumentsApi api, DocumentsDao dao) {
    return new DeleteDocument(api, dao);
  }
}
