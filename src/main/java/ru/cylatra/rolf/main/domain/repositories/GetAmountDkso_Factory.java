/*
 * Supplies GetAmountDkso instances to Dagger, each built from a DksoResource taken from the stored
 * provider rather than from the API client.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.domain.resources.DksoResource;

public final class GetAmountDkso_Factory implements Factory<GetAmountDkso> {
  private final Provider<DksoResource> dksoResourceProvider;

  public GetAmountDkso_Factory(Provider<DksoResource> dksoResourceProvider) {
    this.dksoResourceProvider = dksoResourceProvider;
  }

  @Override
  public GetAmountDkso get() {
    // Every call yields a new GetAmountDkso; whether the resource is shared between instances is
    // decided by the provider.
    return new GetAmountDkso(dksoResourceProvider.get());
  }

  public static GetAmountDkso_Factory create(Provider<DksoResource> dksoResourceProvider) {
    return new GetAmountDkso_Factory(dksoResourceProvider);
  }

  public static GetAmountDkso newInstance(DksoResource dksoResource) {
    return new GetAmountDkso(dksoResource);
  }
}
