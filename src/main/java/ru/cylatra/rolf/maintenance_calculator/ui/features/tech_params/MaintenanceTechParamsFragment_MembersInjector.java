/*
 * Fills the injectable fields of a MaintenanceTechParamsFragment from two stored providers.
 * injectMembers sets the analytics tracker first, through the shared BaseFragment2 injector. It
 * then sets the view-model factory through this class's static injectVmFactory.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class MaintenanceTechParamsFragment_MembersInjector implements MembersInjector<MaintenanceTechParamsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaintenanceTechParamsViewModel.Factory> vmFactoryProvider;

  public MaintenanceTechParamsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceTechParamsViewModel.Factory> vmFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MaintenanceTechParamsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceTechParamsViewModel.Factory> vmFactoryProvider) {
    return new MaintenanceTechParamsFragment_MembersInjector(trackerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceTechParamsFragment instance) {
    // Both providers are asked for a value on every injectMembers call, so sharing across
    // fragments depends on how each provider is scoped.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(MaintenanceTechParamsFragment instance,
      MaintenanceTechParamsViewModel.Factory vmFactory) {
    // Assigns the field directly, so vmFactory must be non-private and reachable from this
    // package.
    instance.vmFactory = vmFactory;
  }
}
