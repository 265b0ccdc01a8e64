/*
 * Sets the vmFactory field of a TechParamsBottomSheet from a Provider of
 * MaintenanceTechParamsViewModel.Factory. injectMembers pulls one factory per call and passes it
 * to injectVmFactory.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params.MaintenanceTechParamsViewModel;

public final class TechParamsBottomSheet_MembersInjector implements MembersInjector<TechParamsBottomSheet> {
  private final Provider<MaintenanceTechParamsViewModel.Factory> vmFactoryProvider;

  public TechParamsBottomSheet_MembersInjector(
      Provider<MaintenanceTechParamsViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TechParamsBottomSheet> create(
      Provider<MaintenanceTechParamsViewModel.Factory> vmFactoryProvider) {
    return new TechParamsBottomSheet_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TechParamsBottomSheet instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(TechParamsBottomSheet instance,
      MaintenanceTechParamsViewModel.Factory vmFactory) {
    // Being static, this setter lets a caller that already holds a factory fill the field without
    // building this injector.
    instance.vmFactory = vmFactory;
  }
}
