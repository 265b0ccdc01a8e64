/*
 * Creates ProfileInfoLocalRepositoryImpl for Dagger from a ProfileDao and a
 * ProfileFromEntityConverter taken from providers passed in at construction. Each get() asks both
 * providers and forwards the results to newInstance, which calls the repository constructor. The
 * factory holds no instance of its own, so any sharing of the DAO comes from the provider side.
 */
package ru.cylatra.rolf.buyout.repositories.other;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.model.converter.profile.ProfileFromEntityConverter;
import ru.cylatra.rolf.main.persistance.ProfileDao;

public final class ProfileInfoLocalRepositoryImpl_Factory implements Factory<ProfileInfoLocalRepositoryImpl> {
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<ProfileFromEntityConverter> profileFromEntityConverterProvider;

  public ProfileInfoLocalRepositoryImpl_Factory(Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileFromEntityConverter> profileFromEntityConverterProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.profileFromEntityConverterProvider = profileFromEntityConverterProvider;
  }

  @Override
  public ProfileInfoLocalRepositoryImpl get() {
    return newInstance(profileDaoProvider.get(), profileFromEntityConverterProvider.get());
  }

  /**
   * Static construction path for callers that assemble the graph, and it does no lookups itself.
   */
  public static ProfileInfoLocalRepositoryImpl_Factory create(
      Provider<ProfileDao> profileDaoProvider,
      Provider<ProfileFromEntityConverter> profileFromEntityConverterProvider) {
    return new ProfileInfoLocalRepositoryImpl_Factory(profileDaoProvider, profileFromEntityConverterProvider);
  }

  public static ProfileInfoLocalRepositoryImpl newInstance(ProfileDao profileDao,
      ProfileFromEntityConverter profileFromEntityConverter) {
    return new ProfileInfoLocalRepositoryImpl(profileDao, profileFromEntityConverter);
  }
}
