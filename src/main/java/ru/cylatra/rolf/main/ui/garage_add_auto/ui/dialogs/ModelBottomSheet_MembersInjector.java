/*
 * Sets the vmFactory field of a ModelBottomSheet to a MaintenanceModelsViewModel.Factory. The
 * provider is kept from construction and queried once per injectMembers call, and the static
 * injectVmFactory writes the result.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.maintenance_calculator.ui.features.model.MaintenanceModelsViewModel;

public final class ModelBottomSheet_MembersInjector implements MembersInjector<ModelBottomSheet> {
  private final Provider<MaintenanceModelsViewModel.Factory> vmFactoryProvider;

  public ModelBottomSheet_MembersInjector(
      Provider<MaintenanceModelsViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ModelBottomSheet> create(
      Provider<MaintenanceModelsViewModel.Factory> vmFactoryProvider) {
    return new ModelBottomSheet_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ModelBottomSheet instance) {
    // If the provider's get() throws, the field is left as it was.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(ModelBottomSheet instance,
      MaintenanceModelsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
