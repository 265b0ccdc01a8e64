/*
 * Produces GetRoadsideAssistanceCardsTechInformation for Dagger. Each get call takes a MainApiV3
 * from the held Provider and hands it to newInstance, which calls the constructor, so results are
 * never shared between calls.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetRoadsideAssistanceCardsTechInformation_Factory implements Factory<GetRoadsideAssistanceCardsTechInformation> {
  private final Provider<MainApiV3> apiProvider;

  public GetRoadsideAssistanceCardsTechInformation_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRoadsideAssistanceCardsTechInformation get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Wraps the Provider without touching it; the first api request happens inside get.
   */
  public static GetRoadsideAssistanceCardsTechInformation_Factory create(
      Provider<MainApiV3> apiProvider) {
    return new GetRoadsideAssistanceCardsTechInformation_Factory(apiProvider);
  }

  public static GetRoadsideAssistanceCardsTechInformation newInstance(MainApiV3 api) {
    return new GetRoadsideAssistanceCardsTechInformation(api);
  }
}
