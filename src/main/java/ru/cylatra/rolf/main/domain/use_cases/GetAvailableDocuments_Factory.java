/*
 * Builds GetAvailableDocuments use cases for Dagger. Unlike the API-backed factories, it injects
 * DocumentsResource rather than an API client, and each get call passes the provider's current
 * value to a new instance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.domain.resources.DocumentsResource;

public final class GetAvailableDocuments_Factory implements Factory<GetAvailableDocuments> {
  private final Provider<DocumentsResource> documentsResourceProvider;

  public GetAvailableDocuments_Factory(Provider<DocumentsResource> documentsResourceProvider) {
    this.documentsResourceProvider = documentsResourceProvider;
  }

  @Override
  public GetAvailableDocuments get() {
    // Whether different use cases share one DocumentsResource depends on the provider bound here,
    // since the factory asks it on every call.
    return newInstance(documentsResourceProvider.get());
  }

  public static GetAvailableDocuments_Factory create(
      Provider<DocumentsResource> documentsResourceProvider) {
    return new GetAvailableDocuments_Factory(documentsResourceProvider);
  }

  public static GetAvailableDocuments newInstance(DocumentsResource documentsResource) {
    return new GetAvailableDocuments(documentsResource);
  }
}
