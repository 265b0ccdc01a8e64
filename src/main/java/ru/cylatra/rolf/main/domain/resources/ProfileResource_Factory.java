/*
 * Builds ProfileResource objects for Dagger from seven providers: the main API, the profile DAO,
 * user storage, and four profile converters. create stores the providers, and each get call
 * resolves all seven and builds a new resource through newInstance. Two of the converter slots
 * share the type ProfileFromEntityConverter, so the constructor receives two values of that type
 * in separate positions.
 */
package ru.cylatra.rolf.main.domain.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.model.converter.profile.ProfileFromEntityConverter;
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter;
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.ProfileDao;

public final class ProfileResource_Factory implements Factory<ProfileResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * Same type as fromEntityConverterProvider; only position tells them apart, both here and in the
   * constructor call.
   */
  private final Provider<ProfileFromEntityConverter> entityConverterProvider;

  private final Provider<ProfileResponseConverter> responseConverterProvider;

  /**
   * Swapping this with entityConverterProvider in any argument list would still compile, so a
   * reorder must be checked by name, not by type.
   */
  private final Provider<ProfileFromEntityConverter> fromEntityConverterProvider;

  private final Provider<ProfileToEntityConverter> toEntityConverterProvider;

  public ProfileResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<UserStorage> userStorageProvider,
      Provider<ProfileFromEntityConverter> entityConverterProvider,
      Provider<ProfileResponseConverter> responseConverterProvider,
      Provider<ProfileFromEntityConverter> fromEntityConverterProvider,
      Provider<ProfileToEntityConverter> toEntityConverterProvider) {
    this.apiProvider = apiProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.userStorageProvider = userStorageProvider;
    this.entityConverterProvider = entityConverterProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.fromEntityConverterProvider = fromEntityConverterProvider;
    this.toEntityConverterProvider = toEntityConverterProvider;
  }

  @Override
  public ProfileResource get() {
    // Each provider is asked once per call, so the two ProfileFromEntityConverter arguments may be
    // the same object or two objects, depending on the providers supplied.
    return newInstance(apiProvider.get(), profileDaoProvider.get(), userStorageProvider.get(), entityConverterProvider.get(), responseConverterProvider.get(), fromEntityConverterProvider.get(), toEntityConverterProvider.get());
  }

  public static ProfileResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<UserStorage> userStorageProvider,
      Provider<ProfileFromEntityConverter> entityConverterProvider,
      Provider<ProfileResponseConverter> responseConverterProvider,
      Provider<ProfileFromEntityConverter> fromEntityConverterProvider,
      Provider<ProfileToEntityConverter> toEntityConverterProvider) {
    return new ProfileResource_Factory(apiProvider, profileDaoProvider, userStorageProvider, entityConverterProvider, responseConverterProvider, fromEntityConverterProvider, toEntityConverterProvider);
  }

  /**
   * The argument order must match the ProfileResource constructor exactly. With the two same-typed
   * converters, a wrong order would not show up as a type error.
   */
  public static ProfileResource newInstance(MainApiV3 api, ProfileDao profileDao,
      UserStorage userStorage, ProfileFromEntityConverter entityConverter,
      ProfileResponseConverter responseConverter, ProfileFromEntityConverter fromEntityConverter,
      ProfileToEntityConverter toEntityConverter) {
    return new ProfileResource(api, profileDao, userStorage, entityConverter, responseConverter, fromEntityConverter, toEntityConverter);
  }
}
