/*
 * Builds AddDocument use cases for Dagger from an Android Context, the documents API and the
 * documents DAO. Each get call resolves all three providers and constructs a new use case through
 * newInstance; create only stores the providers.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.DocumentsApi;
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao;

public final class AddDocument_Factory implements Factory<AddDocument> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentsApi> apiProvider;

  private final Provider<DocumentsDao> daoProvider;

  public AddDocument_Factory(Provider<Context> contextProvider, Provider<DocumentsApi> apiProvider,
      Provider<DocumentsDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AddDocument get() {
    // The Context comes from whatever provider is bound. The use case receives it as given, and
    // this factory does not choose between application and activity context.
    return newInstance(contextProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static AddDocument_Factory create(Provider<Context> contextProvider,
      Provider<DocumentsApi> apiProvider, Provider<DocumentsDao> daoProvider) {
    return new AddDocument_Factory(contextProvider, apiProvider, daoProvider);
  }

  public static AddDocument newInstance(Context context, DocumentsApi api, DocumentsDao dao) {
    return new AddDocument(context, api, dao);
  }
}
