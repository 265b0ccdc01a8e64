/*
 * Supplies RegisterUserByPhone objects to Dagger. get() fetches an AuthApiV3 from the stored
 * provider and builds a new RegisterUserByPhone around it each time. create() and newInstance are
 * static shortcuts: the first wraps a provider, the second skips providers entirely.
 */
package ru.cylatra.rolf.authorization.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.api.AuthApiV3;

public final class RegisterUserByPhone_Factory implements Factory<RegisterUserByPhone> {
  private final Provider<AuthApiV3> apiProvider;

  public RegisterUserByPhone_Factory(Provider<AuthApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterUserByPhone get() {
    return newInstance(apiProvider.get());
  }

  public static RegisterUserByPhone_Factory create(Provider<AuthApiV3> apiProvider) {
    return new RegisterUserByPhone_Factory(apiProvider);
  }

  public static RegisterUserByPhone newInstance(AuthApiV3 api) {
    return new RegisterUserByPhone(api);
  }
}
