/*
 * Sets the vmFactory field of a GenerationsBottomSheet. Its factory type comes from the
 * service-request generation screen rather than the maintenance calculator used by the other
 * sheets here. injectMembers takes one factory from the provider per call and hands it to
 * injectVmFactory.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.ui.cars.add.generation.GenerationsViewModel;

public final class GenerationsBottomSheet_MembersInjector implements MembersInjector<GenerationsBottomSheet> {
  private final Provider<GenerationsViewModel.Factory> vmFactoryProvider;

  public GenerationsBottomSheet_MembersInjector(
      Provider<GenerationsViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<GenerationsBottomSheet> create(
      Provider<GenerationsViewModel.Factory> vmFactoryProvider) {
    return new GenerationsBottomSheet_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(GenerationsBottomSheet instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(GenerationsBottomSheet instance,
      GenerationsViewModel.Factory vmFactory) {
    // Direct assignment with no null check, so whatever the caller passes is stored.
    instance.vmFactory = vmFactory;
  }
}
