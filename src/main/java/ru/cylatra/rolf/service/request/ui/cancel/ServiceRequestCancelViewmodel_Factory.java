/*
 * Builds ServiceRequestCancelViewmodel instances for Dagger. get pulls a value from each of four
 * providers to call the constructor, then sets the analytics tracker through
 * BaseViewModel_MembersInjector once the object exists. The static create only wraps the five
 * providers in a factory. newInstance builds a view model from values already in hand and skips
 * the tracker step.
 */
package ru.cylatra.rolf.service.request.ui.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetServiceHistoryByHid;
import ru.cylatra.rolf.service.request.domain.CancelReasons;
import ru.cylatra.rolf.service.request.domain.CancelRequest;
import ru.cylatra.rolf.service.request.domain.CancelRequestFromPush;

public final class ServiceRequestCancelViewmodel_Factory implements Factory<ServiceRequestCancelViewmodel> {
  private final Provider<CancelRequest> cancelRequestProvider;

  private final Provider<CancelRequestFromPush> cancelRequestFromPushProvider;

  private final Provider<CancelReasons> getCancelReasonsProvider;

  private final Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider;

  /**
   * Used only in get after construction, to fill the base view model's tracker field rather than a
   * constructor argument.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceRequestCancelViewmodel_Factory(Provider<CancelRequest> cancelRequestProvider,
      Provider<CancelRequestFromPush> cancelRequestFromPushProvider,
      Provider<CancelReasons> getCancelReasonsProvider,
      Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.cancelRequestProvider = cancelRequestProvider;
    this.cancelRequestFromPushProvider = cancelRequestFromPushProvider;
    this.getCancelReasonsProvider = getCancelReasonsProvider;
    this.getServiceHistoryByHidProvider = getServiceHistoryByHidProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceRequestCancelViewmodel get() {
    // Every get call asks each provider anew, so whether dependencies are shared between view
    // models depends on how each provider is scoped.
    ServiceRequestCancelViewmodel instance = newInstance(cancelRequestProvider.get(), cancelRequestFromPushProvider.get(), getCancelReasonsProvider.get(), getServiceHistoryByHidProvider.get());
    // The tracker is set only after the constructor returns, so the constructor cannot use it; an
    // instance built by newInstance alone does not get it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ServiceRequestCancelViewmodel_Factory create(
      Provider<CancelRequest> cancelRequestProvider,
      Provider<CancelRequestFromPush> cancelRequestFromPushProvider,
      Provider<CancelReasons> getCancelReasonsProvider,
      Provider<GetServiceHistoryByHid> getServiceHistoryByHidProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRequestCancelViewmodel_Factory(cancelRequestProvider, cancelRequestFromPushProvider, getCancelReasonsProvider, getServiceHistoryByHidProvider, analyticsTrackerProvider);
  }

  /**
   * Takes no tracker, so a direct caller must inject the analytics tracker itself, as get does.
   */
  public static ServiceRequestCancelViewmodel newInstance(CancelRequest cancelRequest,
      CancelRequestFromPush cancelRequestFromPush, CancelReasons getCancelReasons,
      GetServiceHistoryByHid getServiceHistoryByHid) {
    return new ServiceRequestCancelViewmodel(cancelRequest, cancelRequestFromPush, getCancelReasons, getServiceHistoryByHid);
  }
}
