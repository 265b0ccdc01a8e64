/*
 * Supplies GetAllEntriesRepository instances to Dagger, each wrapping the EntriesResource returned
 * by the stored provider. Unlike most of the neighbouring factories, it needs no API client.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.domain.resources.EntriesResource;

public final class GetAllEntriesRepository_Factory implements Factory<GetAllEntriesRepository> {
  private final Provider<EntriesResource> resourceProvider;

  public GetAllEntriesRepository_Factory(Provider<EntriesResource> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetAllEntriesRepository get() {
    // Queries the provider on every call and returns a new repository. A null provider passed to
    // the constructor would only fail here, with a NullPointerException.
    return new GetAllEntriesRepository(resourceProvider.get());
  }

  public static GetAllEntriesRepository_Factory create(Provider<EntriesResource> resourceProvider) {
    return new GetAllEntriesRepository_Factory(resourceProvider);
  }

  public static GetAllEntriesRepository newInstance(EntriesResource resource) {
    return new GetAllEntriesRepository(resource);
  }
}
