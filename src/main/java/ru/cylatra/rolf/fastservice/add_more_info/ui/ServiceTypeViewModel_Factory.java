/*
 * Builds ServiceTypeViewModel instances for Dagger. get pulls a ServiceTypes value from its
 * provider and passes it to the constructor through newInstance. It then sets the analytics
 * tracker on the new object through the base view model injector. Every call produces a separate
 * view model, and the tracker is assigned only after construction.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.request.domain.ServiceTypes;

public final class ServiceTypeViewModel_Factory implements Factory<ServiceTypeViewModel> {
  private final Provider<ServiceTypes> getServiceTypesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceTypeViewModel_Factory(Provider<ServiceTypes> getServiceTypesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getServiceTypesProvider = getServiceTypesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceTypeViewModel get() {
    // Construction has to come first, because the tracker is written into a field of the already
    // existing instance.
    ServiceTypeViewModel instance = newInstance(getServiceTypesProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ServiceTypeViewModel_Factory create(
      Provider<ServiceTypes> getServiceTypesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceTypeViewModel_Factory(getServiceTypesProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so code holding a ServiceTypes can construct the view model directly. The tracker is
   * left unset by this path.
   */
  public static ServiceTypeViewModel newInstance(ServiceTypes getServiceTypes) {
    return new ServiceTypeViewModel(getServiceTypes);
  }
}
