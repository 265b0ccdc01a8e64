/*
 * Builds UpdateProfileRepositoryImpl objects for Dagger from a MainApiV3 and a UserStorage, each
 * taken from its own provider. create() stores the providers. get() resolves both and passes them
 * to newInstance(), which calls the two-argument constructor, so each get() returns a new
 * repository.
 */
package ru.cylatra.rolf.profile.features.edit.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.api.MainApiV3;

public final class UpdateProfileRepositoryImpl_Factory implements Factory<UpdateProfileRepositoryImpl> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  public UpdateProfileRepositoryImpl_Factory(Provider<MainApiV3> apiProvider,
      Provider<UserStorage> userStorageProvider) {
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public UpdateProfileRepositoryImpl get() {
    // Argument order matters: api first, then userStorage, as the constructor expects.
    return newInstance(apiProvider.get(), userStorageProvider.get());
  }

  public static UpdateProfileRepositoryImpl_Factory create(Provider<MainApiV3> apiProvider,
      Provider<UserStorage> userStorageProvider) {
    return new UpdateProfileRepositoryImpl_Factory(apiProvider, userStorageProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static UpdateProfileRepositoryImpl newInstance(MainApiV3 api, UserStorage userStorage) {
    return new UpdateProfileRepositoryImpl(api, userStorage);
  }
}
