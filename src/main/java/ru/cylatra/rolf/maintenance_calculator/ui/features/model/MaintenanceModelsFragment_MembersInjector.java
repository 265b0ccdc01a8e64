/*
 * Fills the injectable fields of a MaintenanceModelsFragment from two providers that are stored at
 * construction. injectMembers sets the analytics tracker through the shared BaseFragment2 injector
 * first, then sets the view-model factory through this class's own static setter.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class MaintenanceModelsFragment_MembersInjector implements MembersInjector<MaintenanceModelsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaintenanceModelsViewModel.Factory> vmFactoryProvider;

  public MaintenanceModelsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceModelsViewModel.Factory> vmFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MaintenanceModelsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceModelsViewModel.Factory> vmFactoryProvider) {
    return new MaintenanceModelsFragment_MembersInjector(trackerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceModelsFragment instance) {
    // Both values are taken from their providers on each injectMembers call, so whether fragments
    // share one tracker or factory depends on the provider's scoping.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(MaintenanceModelsFragment instance,
      MaintenanceModelsViewModel.Factory vmFactory) {
    // This writes the field directly, so vmFactory cannot be private and must be reachable from
    // this package.
    instance.vmFactory = vmFactory;
  }
}
