/*
 * Builds ServiceOrderViewModel instances. get() pulls one value from each of seven providers and
 * passes six of them to the constructor through newInstance. It then sets the analytics tracker on
 * the finished object via BaseViewModel_MembersInjector. create and the constructor only store
 * providers. No dependency is resolved until get() runs, and each get() call resolves them again
 * and returns a new view model.
 */
package ru.cylatra.rolf.service.entry.order;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryByHid;
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryEntryRepository;
import ru.cylatra.rolf.main.domain.repositories.UpdatePaymentStatus;
import ru.cylatra.rolf.service.auto_garant.repo.GetPaymentInvoicesById;

public final class ServiceOrderViewModel_Factory implements Factory<ServiceOrderViewModel> {
  private final Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider;

  private final Provider<GetServiceHistoryEntryRepository> getServiceHistoryEntryByIdProvider;

  private final Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<UpdatePaymentStatus> updatePaymentStatusProvider;

  /**
   * SavedStateHandle is a constructor argument, so each view model keeps the handle this provider
   * yields at construction time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the other six providers, this tracker is not passed to the constructor but set as a
   * field after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceOrderViewModel_Factory(
      Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider,
      Provider<GetServiceHistoryEntryRepository> getServiceHistoryEntryByIdProvider,
      Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<UpdatePaymentStatus> updatePaymentStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getServiceHistoryByHidProvider = getServiceHistoryByHidProvider;
    this.getServiceHistoryEntryByIdProvider = getServiceHistoryEntryByIdProvider;
    this.getPaymentInvoicesByIdProvider = getPaymentInvoicesByIdProvider;
    this.authStorageProvider = authStorageProvider;
    this.updatePaymentStatusProvider = updatePaymentStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceOrderViewModel get() {
    // Providers are read in constructor-parameter order. The tracker is left out because the
    // constructor does not take it.
    ServiceOrderViewModel instance = newInstance(getServiceHistoryByHidProvider.get(), getServiceHistoryEntryByIdProvider.get(), getPaymentInvoicesByIdProvider.get(), authStorageProvider.get(), updatePaymentStatusProvider.get(), savedStateHandleProvider.get());
    // Field injection runs only after the constructor returns, so this factory has not yet set the
    // tracker while the ServiceOrderViewModel constructor runs. Constructor code must not rely on
    // it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static ServiceOrderViewModel_Factory create(
      Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider,
      Provider<GetServiceHistoryEntryRepository> getServiceHistoryEntryByIdProvider,
      Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<UpdatePaymentStatus> updatePaymentStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceOrderViewModel_Factory(getServiceHistoryByHidProvider, getServiceHistoryEntryByIdProvider, getPaymentInvoicesByIdProvider, authStorageProvider, updatePaymentStatusProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies without touching the tracker. A
   * caller using it directly must set the tracker itself.
   */
  public static ServiceOrderViewModel newInstance(
      GetServiceHistoryByHid getServiceHistoryByHid,
      GetServiceHistoryEntryRepository getServiceHistoryEntryById,
      GetPaymentInvoicesById getPaymentInvoicesById, AuthStorage authStorage,
      UpdatePaymentStatus updatePaymentStatus, SavedStateHandle savedStateHandle) {
    return new ServiceOrderViewModel(getServiceHistoryByHid, getServiceHistoryEntryById, getPaymentInvoicesById, authStorage, updatePaymentStatus, savedStateHandle);
  }
}
