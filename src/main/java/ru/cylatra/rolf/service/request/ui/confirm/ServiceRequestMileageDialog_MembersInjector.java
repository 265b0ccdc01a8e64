/*
 * Injects a ServiceRequestMileageDialog by reading one ShowRatingProcess from its Provider and
 * storing it in the dialog's showRatingProcess field.
 */
package ru.cylatra.rolf.service.request.ui.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class ServiceRequestMileageDialog_MembersInjector implements MembersInjector<ServiceRequestMileageDialog> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public ServiceRequestMileageDialog_MembersInjector(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<ServiceRequestMileageDialog> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new ServiceRequestMileageDialog_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(ServiceRequestMileageDialog instance) {
    // The provider is queried on every injection, not at construction, so each dialog gets
    // whatever the provider returns at that moment.
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  /**
   * Direct field write; static so a caller with a ready value can skip the Provider.
   */
  public static void injectShowRatingProcess(ServiceRequestMileageDialog instance,
      ShowRatingProcess showRatingProcess) {
    instance.showRatingProcess = showRatingProcess;
  }
}
