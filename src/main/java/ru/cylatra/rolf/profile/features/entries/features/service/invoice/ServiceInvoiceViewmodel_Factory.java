/*
 * Builds ServiceInvoiceViewmodel instances for Dagger. get() pulls one value from each of six
 * providers and passes five of them to the view model's constructor through newInstance. It then
 * sets the analytics tracker through the base view model's injector. Because the tracker is not a
 * constructor argument, it is injected after construction, and a view model obtained straight from
 * newInstance has no tracker set. Each get() call builds a new view model and asks every provider
 * again.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetCardOfferFile;
import ru.cylatra.rolf.main.domain.repositories.GetInvoice;
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2;
import ru.cylatra.rolf.main.domain.repositories.GetPaymentTypesRepository;
import ru.cylatra.rolf.main.domain.repositories.SendPaymentForTypeRepository;

public final class ServiceInvoiceViewmodel_Factory implements Factory<ServiceInvoiceViewmodel> {
  private final Provider<GetInvoice> getInvoiceProvider;

  private final Provider<GetPaymentTypesRepository> getPaymentTypesRepositoryProvider;

  private final Provider<SendPaymentForTypeRepository> sendPaymentForTypeRepositoryProvider;

  private final Provider<GetCardOfferFile> getCardOfferFileProvider;

  private final Provider<GetLinksConfigV2> getLinksConfigV2Provider;

  /**
   * Kept apart from the five constructor providers because it feeds a field of the base view model
   * and not a constructor parameter.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceInvoiceViewmodel_Factory(Provider<GetInvoice> getInvoiceProvider,
      Provider<GetPaymentTypesRepository> getPaymentTypesRepositoryProvider,
      Provider<SendPaymentForTypeRepository> sendPaymentForTypeRepositoryProvider,
      Provider<GetCardOfferFile> getCardOfferFileProvider,
      Provider<GetLinksConfigV2> getLinksConfigV2Provider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getInvoiceProvider = getInvoiceProvider;
    this.getPaymentTypesRepositoryProvider = getPaymentTypesRepositoryProvider;
    this.sendPaymentForTypeRepositoryProvider = sendPaymentForTypeRepositoryProvider;
    this.getCardOfferFileProvider = getCardOfferFileProvider;
    this.getLinksConfigV2Provider = getLinksConfigV2Provider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceInvoiceViewmodel get() {
    // The provider order must match the constructor's parameter order: invoice, payment types,
    // send payment, card offer file, links config.
    ServiceInvoiceViewmodel instance = newInstance(getInvoiceProvider.get(), getPaymentTypesRepositoryProvider.get(), sendPaymentForTypeRepositoryProvider.get(), getCardOfferFileProvider.get(), getLinksConfigV2Provider.get())
    ;
    // Runs only after construction has returned, so the tracker is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ServiceInvoiceViewmodel_Factory create(Provider<GetInvoice> getInvoiceProvider,
      Provider<GetPaymentTypesRepository> getPaymentTypesRepositoryProvider,
      Provider<SendPaymentForTypeRepository> sendPaymentForTypeRepositoryProvider,
      Provider<GetCardOfferFile> getCardOfferFileProvider,
      Provider<GetLinksConfigV2> getLinksConfigV2Provider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceInvoiceViewmodel_Factory(getInvoiceProvider, getPaymentTypesRepositoryProvider, sendPaymentForTypeRepositoryProvider, getCardOfferFileProvider, getLinksConfigV2Provider, analyticsTrackerProvider);
  }

  /**
   * Constructs without field injection, so a caller using it directly has to set the tracker
   * separately if the view model needs one.
   */
  public static ServiceInvoiceViewmodel newInstance(GetInvoice getInvoice,
      GetPaymentTypesRepository getPaymentTypesRepository,
      SendPaymentForTypeRepository sendPaymentForTypeRepository, GetCardOfferFile getCardOfferFile,
      GetLinksConfigV2 getLinksConfigV2) {
    return new ServiceInvoiceViewmodel(getInvoice, getPaymentTypesRepository, sendPaymentForTypeRepository, getCardOfferFile, getLinksConfigV2);
  }
}
