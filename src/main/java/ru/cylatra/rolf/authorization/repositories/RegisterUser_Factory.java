/*
 * Supplies RegisterUser objects built from an AuthApiV3 and a BaseUrlConfigHolder. get() pulls one
 * value from each stored provider and passes both to newInstance, which calls the two-argument
 * constructor. Each get() call constructs a new RegisterUser. create() builds the factory from the
 * same two providers, in the same order as the constructor.
 */
package ru.cylatra.rolf.authorization.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.api.AuthApiV3;
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;

public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private final Provider<AuthApiV3> apiProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  public RegisterUser_Factory(Provider<AuthApiV3> apiProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    this.apiProvider = apiProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
  }

  @Override
  public RegisterUser get() {
    // Java evaluates arguments left to right, so the API provider is always queried before the
    // base-URL holder provider.
    return newInstance(apiProvider.get(), baseUrlConfigHolderProvider.get());
  }

  public static RegisterUser_Factory create(Provider<AuthApiV3> apiProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider) {
    return new RegisterUser_Factory(apiProvider, baseUrlConfigHolderProvider);
  }

  /**
   * Argument order matches RegisterUser's constructor; swapping parameters here would not compile,
   * since the two types differ.
   */
  public static RegisterUser newInstance(AuthApiV3 api,
      BaseUrlConfigHolder baseUrlConfigHolder) {
    return new RegisterUser(api, baseUrlConfigHolder);
  }
}
