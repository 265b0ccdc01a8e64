/*
 * Builds ServiceErrorsViewModel instances in two stages: constructor injection of the interactor,
 * then field injection of the analytics tracker. Each get call draws from both providers and
 * returns a new view model, while create only wraps the providers.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.ui.service.errors.interactor.ServiceErrorsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceErrorsViewModel_Factory implements Factory<ServiceErrorsViewModel> {
  private final Provider<ServiceErrorsInteractor> serviceErrorsInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ServiceErrorsViewModel_Factory(
      Provider<ServiceErrorsInteractor> serviceErrorsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.serviceErrorsInteractorProvider = serviceErrorsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceErrorsViewModel get() {
    // The interactor is needed before construction, but the tracker can only be injected once the
    // object exists, so these two steps must keep this order.
    ServiceErrorsViewModel instance = newInstance(serviceErrorsInteractorProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ServiceErrorsViewModel_Factory create(
      Provider<ServiceErrorsInteractor> serviceErrorsInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceErrorsViewModel_Factory(serviceErrorsInteractorProvider, analyticsTrackerProvider);
  }

  // Builds the view model from a ready interactor without setting the tracker, so callers must
  // inject it themselves.
  public static ServiceErrorsViewModel newInstance(
      ServiceErrorsInteractor serviceErrorsInteractor) {
    return new ServiceErrorsViewModel(serviceErrorsInteractor);
  }
}
