/*
 * Builds FromRecommendationsStateImpl objects that need a cicerone Router. The Router comes from a
 * provider held by the factory, and that provider is asked again on each get.
 */
package ru.cylatra.rolf.sts.navigation.from_recomendations_state;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FromRecommendationsStateImpl_Factory implements Factory<FromRecommendationsStateImpl> {
  private final Provider<Router> routerProvider;

  public FromRecommendationsStateImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FromRecommendationsStateImpl get() {
    // The provider is read per call, so whether two built objects share one Router depends on how
    // that provider is scoped.
    return newInstance(routerProvider.get());
  }

  /**
   * Unlike the argument-free factories, each call creates a new factory bound to the given
   * provider.
   */
  public static FromRecommendationsStateImpl_Factory create(Provider<Router> routerProvider) {
    return new FromRecommendationsStateImpl_Factory(routerProvider);
  }

  public static FromRecommendationsStateImpl newInstance(Router router) {
    return new FromRecommendationsStateImpl(router);
  }
}
