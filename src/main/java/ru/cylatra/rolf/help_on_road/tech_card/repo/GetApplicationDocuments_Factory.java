/*
 * Supplies GetApplicationDocuments to Dagger by reading a MainApiV3 from the stored Provider on
 * each get and handing it to the constructor via newInstance. Callers that already hold an api can
 * also call newInstance directly.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetApplicationDocuments_Factory implements Factory<GetApplicationDocuments> {
  private final Provider<MainApiV3> apiProvider;

  public GetApplicationDocuments_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetApplicationDocuments get() {
    return newInstance(apiProvider.get());
  }

  public static GetApplicationDocuments_Factory create(Provider<MainApiV3> apiProvider) {
    return new GetApplicationDocuments_Factory(apiProvider);
  }

  public static GetApplicationDocuments newInstance(MainApiV3 api) {
    return new GetApplicationDocuments(api);
  }
}
