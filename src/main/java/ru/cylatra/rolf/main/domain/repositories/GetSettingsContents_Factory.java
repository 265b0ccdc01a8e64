/*
 * Lets Dagger obtain GetSettingsContents by resolving a MainApiV3 through the provider passed in
 * at construction.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetSettingsContents_Factory implements Factory<GetSettingsContents> {
  private final Provider<MainApiV3> apiProvider;

  public GetSettingsContents_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSettingsContents get() {
    // Each call resolves the provider again and constructs a separate GetSettingsContents, so
    // repeated get() calls never return the same object.
    return newInstance(apiProvider.get());
  }

  public static GetSettingsContents_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetSettingsContents_Factory(apiProvider);
  }

  public static GetSettingsContents newInstance(MainApiV3 api) {
    return new GetSettingsContents(api);
  }
}
