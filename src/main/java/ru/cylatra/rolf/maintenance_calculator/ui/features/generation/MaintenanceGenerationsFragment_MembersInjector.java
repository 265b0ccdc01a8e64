/*
 * Injects the analytics tracker and the generations view-model factory into a
 * MaintenanceGenerationsFragment, following Dagger's MembersInjector contract. The two provider
 * fields are read once per injectMembers call. Their values go into the base fragment's tracker
 * field and then into the fragment's own vmFactory field.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.generation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class MaintenanceGenerationsFragment_MembersInjector implements MembersInjector<MaintenanceGenerationsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaintenanceGenerationsViewModel.Factory> vmFactoryProvider;

  public MaintenanceGenerationsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceGenerationsViewModel.Factory> vmFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MaintenanceGenerationsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceGenerationsViewModel.Factory> vmFactoryProvider) {
    return new MaintenanceGenerationsFragment_MembersInjector(trackerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceGenerationsFragment instance) {
    // The base-class field is filled before the subclass field. This matches the order used by the
    // other fragment injectors in this package tree.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(MaintenanceGenerationsFragment instance,
      MaintenanceGenerationsViewModel.Factory vmFactory) {
    // Writes the field directly, so vmFactory must stay non-private and visible from this package.
    instance.vmFactory = vmFactory;
  }
}
