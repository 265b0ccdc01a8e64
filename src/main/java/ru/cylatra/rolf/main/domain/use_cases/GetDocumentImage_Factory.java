/*
 * Builds GetDocumentImage use cases for Dagger from an Android Context and the documents API.
 * create stores the two providers; each get call resolves both and constructs a new use case
 * through newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.DocumentsApi;

public final class GetDocumentImage_Factory implements Factory<GetDocumentImage> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentsApi> apiProvider;

  public GetDocumentImage_Factory(Provider<Context> contextProvider,
      Provider<DocumentsApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetDocumentImage get() {
    // The parameter order is context then API. Both are asked anew on every call, so no Context
    // reference is kept in the factory itself.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static GetDocumentImage_Factory create(Provider<Context> contextProvider,
      Provider<DocumentsApi> apiProvider) {
    return new GetDocumentImage_Factory(contextProvider, apiProvider);
  }

  public static GetDocumentImage newInstance(Context context, DocumentsApi api) {
    return new GetDocumentImage(context, api);
  }
}
