/*
 * Builds DadataValues use cases for Dagger. Each get call takes the DaData API client from its
 * provider and constructs a new instance through newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.dadata.interfaces.DaDataApi;

public final class DadataValues_Factory implements Factory<DadataValues> {
  private final Provider<DaDataApi> apiProvider;

  public DadataValues_Factory(Provider<DaDataApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DadataValues get() {
    // Nothing is stored between calls, so each get returns a distinct use case object.
    return newInstance(apiProvider.get());
  }

  public static DadataValues_Factory create(Provider<DaDataApi> apiProvider) {
    return new DadataValues_Factory(apiProvider);
  }

  public static DadataValues newInstance(DaDataApi api) {
    return new DadataValues(api);
  }
}
