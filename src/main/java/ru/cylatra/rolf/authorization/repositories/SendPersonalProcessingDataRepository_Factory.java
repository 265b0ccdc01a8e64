/*
 * Supplies SendPersonalProcessingDataRepository objects that need four collaborators: an
 * AuthApiV3, a ProfileDao and two profile converters. The constructor keeps one provider per
 * collaborator. Each get() call asks all four providers for a value and hands them to newInstance,
 * which always constructs a new repository. create() builds the factory from the same four
 * providers, and newInstance can be called directly with ready-made values.
 */
package ru.cylatra.rolf.authorization.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.api.AuthApiV3;
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter;
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter;
import ru.cylatra.rolf.main.persistance.ProfileDao;

public final class SendPersonalProcessingDataRepository_Factory implements Factory<SendPersonalProcessingDataRepository> {
  private final Provider<AuthApiV3> apiProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * Both converter providers have distinct types, so Dagger cannot mix them up even though they
   * sit next to each other.
   */
  private final Provider<ProfileResponseConverter> profileResponseConverterProvider;

  private final Provider<ProfileToEntityConverter> profileToEntityConverterProvider;

  public SendPersonalProcessingDataRepository_Factory(Provider<AuthApiV3> apiProvider,
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileResponseConverter> profileResponseConverterProvider,
      Provider<ProfileToEntityConverter> profileToEntityConverterProvider) {
    this.apiProvider = apiProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.profileResponseConverterProvider = profileResponseConverterProvider;
    this.profileToEntityConverterProvider = profileToEntityConverterProvider;
  }

  @Override
  public SendPersonalProcessingDataRepository get() {
    // Providers are queried left to right: API, DAO, response converter, then entity converter. A
    // provider that fails aborts get() before any later provider is asked and before the
    // repository exists.
    return newInstance(apiProvider.get(), profileDaoProvider.get(), profileResponseConverterProvider.get(), profileToEntityConverterProvider.get());
  }

  public static SendPersonalProcessingDataRepository_Factory create(
      Provider<AuthApiV3> apiProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileResponseConverter> profileResponseConverterProvider,
      Provider<ProfileToEntityConverter> profileToEntityConverterProvider) {
    // Parameters pass straight through in constructor order; the factory keeps no state beyond
    // these four providers.
    return new SendPersonalProcessingDataRepository_Factory(apiProvider, profileDaoProvider, profileResponseConverterProvider, profileToEntityConverterProvider);
  }

  /**
   * Takes the same four values in the same order as the repository's constructor and adds no
   * checks of its own.
   */
  public static SendPersonalProcessingDataRepository newInstance(AuthApiV3 api,
      ProfileDao profileDao, ProfileResponseConverter profileResponseConverter,
      ProfileToEntityConverter profileToEntityConverter) {
    return new SendPersonalProcessingDataRepository(api, profileDao, profileResponseConverter, profileToEntityConverter);
  }
}
