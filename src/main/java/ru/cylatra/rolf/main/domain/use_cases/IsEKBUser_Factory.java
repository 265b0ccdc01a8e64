/*
 * Dagger factory for IsEKBUser. get resolves the MainApi provider on each call and builds a new
 * use case through newInstance, while create simply wraps the provider it is given.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class IsEKBUser_Factory implements Factory<IsEKBUser> {
  private final Provider<MainApi> apiProvider;

  public IsEKBUser_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IsEKBUser get() {
    return newInstance(apiProvider.get());
  }

  public static IsEKBUser_Factory create(Provider<MainApi> apiProvider) {
    return new IsEKBUser_Factory(apiProvider);
  }

  public static IsEKBUser newInstance(MainApi api) {
    return new IsEKBUser(api);
  }
}
