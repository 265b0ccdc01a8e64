/*
 * Fills the injectable fields of a MaintenanceConfigurationsFragment after it exists, using the
 * Dagger MembersInjector contract. It holds two providers, one for the analytics tracker and one
 * for the view-model factory. Each call to injectMembers pulls a value from both providers and
 * writes them into the instance.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class MaintenanceConfigurationsFragment_MembersInjector implements MembersInjector<MaintenanceConfigurationsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaintenanceConfigurationsViewModel.Factory> vmFactoryProvider;

  public MaintenanceConfigurationsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceConfigurationsViewModel.Factory> vmFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MaintenanceConfigurationsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceConfigurationsViewModel.Factory> vmFactoryProvider) {
    return new MaintenanceConfigurationsFragment_MembersInjector(trackerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceConfigurationsFragment instance) {
    // The tracker field belongs to the base fragment, so its base injector sets it first. The
    // fragment's own vmFactory field is set after it.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // get() runs on every injection, so whether the fragment receives a shared or a fresh factory
    // depends on how the provider is bound.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so vmFactory must stay non-private and in this package. It stays
   * unset until injection runs.
   */
  public static void injectVmFactory(MaintenanceConfigurationsFragment instance,
      MaintenanceConfigurationsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
