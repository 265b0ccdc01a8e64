/*
 * Builds DeleteCarSubsribe use cases for Dagger. Each get call takes the older MainApi, not
 * MainApiV3, from its provider and constructs a new instance through newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class DeleteCarSubsribe_Factory implements Factory<DeleteCarSubsribe> {
  private final Provider<MainApi> apiProvider;

  public DeleteCarSubsribe_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteCarSubsribe get() {
    // A new use case is created on every call, and the factory keeps no reference to it.
    return newInstance(apiProvider.get());
  }

  public static DeleteCarSubsribe_Factory create(Provider<MainApi> apiProvider) {
    return new DeleteCarSubsribe_Factory(apiProvider);
  }

  public static DeleteCarSubsribe newInstance(MainApi api) {
    return new DeleteCarSubsribe(api);
  }
}
