/*
 * Builds CardOptiViewModel instances for Dagger. get() draws a GetApplicationDocuments and a
 * GetServiceInsuranceInformation from their providers and passes them to the constructor through
 * newInstance. It then sets the analytics tracker on the finished object. Each get() call makes a
 * new view model and asks every provider again, so whether those inputs are shared between view
 * models depends only on how the providers are scoped.
 */
package ru.cylatra.rolf.help_on_road.card_opti;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.help_on_road.repo.GetServiceInsuranceInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments;

public final class CardOptiViewModel_Factory implements Factory<CardOptiViewModel> {
  private final Provider<GetApplicationDocuments> getApplicationDocumentsProvider;

  private final Provider<GetServiceInsuranceInformation> getCardInformationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CardOptiViewModel_Factory(
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<GetServiceInsuranceInformation> getCardInformationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getApplicationDocumentsProvider = getApplicationDocumentsProvider;
    this.getCardInformationProvider = getCardInformationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CardOptiViewModel get() {
    CardOptiViewModel instance = newInstance(getApplicationDocumentsProvider.get(), getCardInformationProvider.get());
    // The tracker is set only after construction, so the view model's constructor must not rely on
    // it; it goes in through the base view model's injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CardOptiViewModel_Factory create(
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<GetServiceInsuranceInformation> getCardInformationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CardOptiViewModel_Factory(getApplicationDocumentsProvider, getCardInformationProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs from plain values only; unlike get(), it leaves the analytics tracker unset.
   */
  public static CardOptiViewModel newInstance(GetApplicationDocuments getApplicationDocuments,
      GetServiceInsuranceInformation getCardInformation) {
    return new CardOptiViewModel(getApplicationDocuments, getCardInformation);
  }
}
