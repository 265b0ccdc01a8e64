/*
 * Builds MaintenanceConfigurationsViewModel instances for the Dagger graph. The generation and
 * configurations values go in through the constructor. The analytics tracker is set as a
 * base-class field afterwards. Each get() call pulls fresh values from all three providers and
 * returns a new view model. create() only wraps the providers. newInstance() performs the
 * construction without any field injection.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.api.responses.data.Generation;
import ru.cylatra.rolf.service.request.domain.Configurations;

public final class MaintenanceConfigurationsViewModel_Factory implements Factory<MaintenanceConfigurationsViewModel> {
  private final Provider<Generation> generationProvider;

  private final Provider<Configurations> getConfigurationsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MaintenanceConfigurationsViewModel_Factory(Provider<Generation> generationProvider,
      Provider<Configurations> getConfigurationsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.generationProvider = generationProvider;
    this.getConfigurationsProvider = getConfigurationsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MaintenanceConfigurationsViewModel get() {
    // Construction comes first, and the tracker is only set on the next line. Code that runs
    // inside the view model's constructor therefore cannot use the tracker yet.
    MaintenanceConfigurationsViewModel instance = newInstance(generationProvider.get(), getConfigurationsProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static MaintenanceConfigurationsViewModel_Factory create(
      Provider<Generation> generationProvider, Provider<Configurations> getConfigurationsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MaintenanceConfigurationsViewModel_Factory(generationProvider, getConfigurationsProvider, analyticsTrackerProvider);
  }

  /**
   * Leaves the analytics tracker unset. Callers that use this method directly must inject the
   * tracker themselves.
   */
  public static MaintenanceConfigurationsViewModel newInstance(Generation generation,
      Configurations getConfigurations) {
    return new MaintenanceConfigurationsViewModel(generation, getConfigurations);
  }
}
