/*
 * Supplies SetSocialLink use cases to the injection graph. get resolves MainApi from the provider
 * and passes it to newInstance, which calls the @Inject constructor, so every get returns a new
 * use case.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class SetSocialLink_Factory implements Factory<SetSocialLink> {
  private final Provider<MainApi> apiProvider;

  public SetSocialLink_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SetSocialLink get() {
    return newInstance(apiProvider.get());
  }

  public static SetSocialLink_Factory create(Provider<MainApi> apiProvider) {
    return new SetSocialLink_Factory(apiProvider);
  }

  public static SetSocialLink newInstance(MainApi api) {
    return new SetSocialLink(api);
  }
}
