/*
 * Builds DeleteSocialLink use cases for Dagger. Each get call takes MainApi from its provider and
 * calls the @Inject constructor through newInstance.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApi;

public final class DeleteSocialLink_Factory implements Factory<DeleteSocialLink> {
  private final Provider<MainApi> apiProvider;

  public DeleteSocialLink_Factory(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteSocialLink get() {
    // Nothing is cached, so each call yields a separate use case sharing whatever MainApi the
    // provider returns.
    return newInstance(apiProvider.get());
  }

  public static DeleteSocialLink_Factory create(Provider<MainApi> apiProvider) {
    return new DeleteSocialLink_Factory(apiProvider);
  }

  public static DeleteSocialLink newInstance(MainApi api) {
    return new DeleteSocialLink(api);
  }
}
