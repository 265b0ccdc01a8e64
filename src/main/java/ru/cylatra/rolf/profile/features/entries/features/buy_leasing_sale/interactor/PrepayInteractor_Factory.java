/*
 * Builds PrepayInteractor instances for the Dagger graph from a GetPrepayUrl that is resolved from
 * its provider on each get(). The resolved value is passed to the constructor through newInstance,
 * which can also be called directly with a ready GetPrepayUrl.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.domain.use_cases.GetPrepayUrl;

public final class PrepayInteractor_Factory implements Factory<PrepayInteractor> {
  private final Provider<GetPrepayUrl> getPrepayUrlProvider;

  public PrepayInteractor_Factory(Provider<GetPrepayUrl> getPrepayUrlProvider) {
    this.getPrepayUrlProvider = getPrepayUrlProvider;
  }

  @Override
  public PrepayInteractor get() {
    // The provider is queried on every call, so each interactor gets whatever GetPrepayUrl the
    // provider returns at that moment.
    return newInstance(getPrepayUrlProvider.get());
  }

  public static PrepayInteractor_Factory create(Provider<GetPrepayUrl> getPrepayUrlProvider) {
    return new PrepayInteractor_Factory(getPrepayUrlProvider);
  }

  public static PrepayInteractor newInstance(GetPrepayUrl getPrepayUrl) {
    return new PrepayInteractor(getPrepayUrl);
  }
}
