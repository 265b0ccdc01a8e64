/*
 * Dagger factory for SubmitOsago that wires a MainApi provider and a UserStorage provider into the
 * constructor. Each get resolves both providers again and returns a new use case. create wraps the
 * providers, and newInstance calls the constructor with api before user.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.api.MainApi;

public final class SubmitOsago_Factory implements Factory<SubmitOsago> {
  private final Provider<MainApi> apiProvider;

  private final Provider<UserStorage> userProvider;

  public SubmitOsago_Factory(Provider<MainApi> apiProvider, Provider<UserStorage> userProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SubmitOsago get() {
    return newInstance(apiProvider.get(), userProvider.get());
  }

  public static SubmitOsago_Factory create(
      Provider<MainApi> apiProvider, Provider<UserStorage> userProvider) {
    return new SubmitOsago_Factory(apiProvider, userProvider);
  }

  public static SubmitOsago newInstance(MainApi api, UserStorage user) {
    return new SubmitOsago(api, user);
  }
}
