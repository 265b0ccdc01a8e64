/*
 * Builds a PaymentManagementViewModel in two steps. get() passes the GetPaymentCards,
 * AddPaymentCard and DeletePaymentCard objects to the constructor through newInstance. It then
 * sets the analytics tracker on the finished object through the base view model's injector. The
 * constructor and create() only store providers, and nothing is resolved until get() runs. Each
 * get() call resolves every provider again and returns a new view model.
 */
package ru.cylatra.rolf.payment_management.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.payment_management.repo.AddPaymentCard;
import ru.cylatra.rolf.payment_management.repo.DeletePaymentCard;
import ru.cylatra.rolf.payment_management.repo.GetPaymentCards;

public final class PaymentManagementViewModel_Factory implements Factory<PaymentManagementViewModel> {
  private final Provider<GetPaymentCards> getCardsProvider;

  private final Provider<AddPaymentCard> addCardProvider;

  private final Provider<DeletePaymentCard> deleteCardProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PaymentManagementViewModel_Factory(Provider<GetPaymentCards> getCardsProvider,
      Provider<AddPaymentCard> addCardProvider, Provider<DeletePaymentCard> deleteCardProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getCardsProvider = getCardsProvider;
    this.addCardProvider = addCardProvider;
    this.deleteCardProvider = deleteCardProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaymentManagementViewModel get() {
    // Constructor arguments are resolved in parameter order. The tracker is not a constructor
    // argument, so it is unset while the constructor runs and is filled in only on the next line.
    PaymentManagementViewModel instance = newInstance(getCardsProvider.get(), addCardProvider.get(), deleteCardProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static PaymentManagementViewModel_Factory create(
      Provider<GetPaymentCards> getCardsProvider, Provider<AddPaymentCard> addCardProvider,
      Provider<DeletePaymentCard> deleteCardProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentManagementViewModel_Factory(getCardsProvider, addCardProvider, deleteCardProvider, analyticsTrackerProvider);
  }

  /**
   * This skips the providers and injects nothing. A view model made here has no analytics tracker
   * until one is set separately.
   */
  public static PaymentManagementViewModel newInstance(GetPaymentCards getCards,
      AddPaymentCard addCard, DeletePaymentCard deleteCard) {
    return new PaymentManagementViewModel(getCards, addCard, deleteCard);
  }
}
