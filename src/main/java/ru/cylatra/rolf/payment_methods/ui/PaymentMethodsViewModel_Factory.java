/*
 * Builds a PaymentMethodsViewModel from eight providers. get() resolves seven of them, six
 * repository objects plus a SavedStateHandle, and passes them to the constructor through
 * newInstance. It then sets the analytics tracker on the finished object through the base view
 * model's injector. Nothing is resolved in the constructor or in create(). Each get() call
 * resolves every provider again and returns a new view model. The constructor, create() and
 * newInstance take their arguments in one fixed order that must match the view model's
 * constructor.
 */
package ru.cylatra.rolf.payment_methods.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetCardOfferFile;
import ru.cylatra.rolf.main.domain.repositories.GetInvoice;
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2;
import ru.cylatra.rolf.main.domain.repositories.GetPaymentTypesRepository;
import ru.cylatra.rolf.main.domain.repositories.SendPaymentForTypeRepository;
import ru.cylatra.rolf.service.auto_garant.repo.GetPaymentInvoicesById;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetInvoice> getInvoiceProvider;

  private final Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider;

  private final Provider<GetPaymentTypesRepository> getPaymentTypesRepositoryProvider;

  private final Provider<SendPaymentForTypeRepository> sendPaymentForTypeRepositoryProvider;

  private final Provider<GetCardOfferFile> getCardOfferFileProvider;

  private final Provider<GetLinksConfigV2> getLinksConfigV2Provider;

  /**
   * Each get() asks this provider again rather than caching one handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This is not a constructor dependency and is used only after construction in get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PaymentMethodsViewModel_Factory(Provider<GetInvoice> getInvoiceProvider,
      Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider,
      Provider<GetPaymentTypesRepository> getPaymentTypesRepositoryProvider,
      Provider<SendPaymentForTypeRepository> sendPaymentForTypeRepositoryProvider,
      Provider<GetCardOfferFile> getCardOfferFileProvider,
      Provider<GetLinksConfigV2> getLinksConfigV2Provider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getInvoiceProvider = getInvoiceProvider;
    this.getPaymentInvoicesByIdProvider = getPaymentInvoicesByIdProvider;
    this.getPaymentTypesRepositoryProvider = getPaymentTypesRepositoryProvider;
    this.sendPaymentForTypeRepositoryProvider = sendPaymentForTypeRepositoryProvider;
    this.getCardOfferFileProvider = getCardOfferFileProvider;
    this.getLinksConfigV2Provider = getLinksConfigV2Provider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Providers are called left to right in parameter order before the constructor runs. If any
    // get() throws, no view model is built and the later providers are not called.
    PaymentMethodsViewModel instance = newInstance(getInvoiceProvider.get(), getPaymentInvoicesByIdProvider.get(), getPaymentTypesRepositoryProvider.get(), sendPaymentForTypeRepositoryProvider.get(), getCardOfferFileProvider.get(), getLinksConfigV2Provider.get(), savedStateHandleProvider.get());
    // The tracker is set only after the constructor returns, so the view model cannot use it
    // during construction.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in constructor order, stores them and resolves nothing.
   */
  public static PaymentMethodsViewModel_Factory create(Provider<GetInvoice> getInvoiceProvider,
      Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider,
      Provider<GetPaymentTypesRepository> getPaymentTypesRepositoryProvider,
      Provider<SendPaymentForTypeRepository> sendPaymentForTypeRepositoryProvider,
      Provider<GetCardOfferFile> getCardOfferFileProvider,
      Provider<GetLinksConfigV2> getLinksConfigV2Provider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaymentMethodsViewModel_Factory(getInvoiceProvider, getPaymentInvoicesByIdProvider, getPaymentTypesRepositoryProvider, sendPaymentForTypeRepositoryProvider, getCardOfferFileProvider, getLinksConfigV2Provider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor with no providers and no tracker. A view model built here has the
   * analytics tracker unset until one is set separately.
   */
  public static PaymentMethodsViewModel newInstance(GetInvoice getInvoice,
      GetPaymentInvoicesById getPaymentInvoicesById,
      GetPaymentTypesRepository getPaymentTypesRepository,
      SendPaymentForTypeRepository sendPaymentForTypeRepository,
      GetCardOfferFile getCardOfferFile, GetLinksConfigV2 getLinksConfigV2,
      SavedStateHandle savedStateHandle) {
    return new PaymentMethodsViewModel(getInvoice, getPaymentInvoicesById, getPaymentTypesRepository, sendPaymentForTypeRepository, getCardOfferFile, getLinksConfigV2, savedStateHandle);
  }
}
