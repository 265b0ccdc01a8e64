/*
 * Sets the vmFactory field of a BodyworkBottomSheet from a Dagger Provider. injectMembers asks the
 * stored provider for a factory on each call and passes it to the static injectVmFactory, which
 * writes the field directly.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.MaintenanceConfigurationsViewModel;

public final class BodyworkBottomSheet_MembersInjector implements MembersInjector<BodyworkBottomSheet> {
  private final Provider<MaintenanceConfigurationsViewModel.Factory> vmFactoryProvider;

  public BodyworkBottomSheet_MembersInjector(
      Provider<MaintenanceConfigurationsViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BodyworkBottomSheet> create(
      Provider<MaintenanceConfigurationsViewModel.Factory> vmFactoryProvider) {
    return new BodyworkBottomSheet_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BodyworkBottomSheet instance) {
    // The provider is queried here, at injection time rather than construction, so each sheet gets
    // whatever it yields at that moment.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BodyworkBottomSheet instance,
      MaintenanceConfigurationsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
