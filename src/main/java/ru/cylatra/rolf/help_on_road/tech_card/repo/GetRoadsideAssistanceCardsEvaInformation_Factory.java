/*
 * Supplies GetRoadsideAssistanceCardsEvaInformation to Dagger. The stored MainApiV3 Provider is
 * asked for an api on every get, and newInstance passes it to the constructor, so each call yields
 * a separate object.
 */
package ru.cylatra.rolf.help_on_road.tech_card.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class GetRoadsideAssistanceCardsEvaInformation_Factory implements Factory<GetRoadsideAssistanceCardsEvaInformation> {
  private final Provider<MainApiV3> apiProvider;

  public GetRoadsideAssistanceCardsEvaInformation_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRoadsideAssistanceCardsEvaInformation get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static entry point that only wraps the given Provider; no api is fetched until get runs.
   */
  public static GetRoadsideAssistanceCardsEvaInformation_Factory create(
      Provider<MainApiV3> apiProvider) {
    return new GetRoadsideAssistanceCardsEvaInformation_Factory(apiProvider);
  }

  public static GetRoadsideAssistanceCardsEvaInformation newInstance(MainApiV3 api) {
    return new GetRoadsideAssistanceCardsEvaInformation(api);
  }
}
