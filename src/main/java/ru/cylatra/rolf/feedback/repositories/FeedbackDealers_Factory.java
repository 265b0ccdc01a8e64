/*
 * Dagger factory for FeedbackDealers. Each get builds a new FeedbackDealers around whatever
 * MainApiV3 the provider returns at that moment. newInstance is the bare constructor call and can
 * be used without a provider.
 */
package ru.cylatra.rolf.feedback.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;

public final class FeedbackDealers_Factory implements Factory<FeedbackDealers> {
  private final Provider<MainApiV3> apiProvider;

  public FeedbackDealers_Factory(Provider<MainApiV3> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackDealers get() {
    return newInstance(apiProvider.get());
  }

  public static FeedbackDealers_Factory create(Provider<MainApiV3> apiProvider) {
    return new FeedbackDealers_Factory(apiProvider);
  }

  public static FeedbackDealers newInstance(MainApiV3 api) {
    return new FeedbackDealers(api);
  }
}
