/*
 * Supplies MTDrives instances to Dagger. get() builds each one from the MainApi its provider
 * returns at call time, and newInstance() does the same from an API passed in directly.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class MTDrives_Factory implements Factory<MTDrives> {
  private final Provider<MainApi> apiProvider;

  public MTDrives_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MTDrives get() {
    return newInstance(apiProvider.get());
  }

  public static MTDrives_Factory create(Provider<MainApi> apiProvider) {
    return new MTDrives_Factory(apiProvider);
  }

  public static MTDrives newInstance(MainApi api) {
    return new MTDrives(api);
  }
}
