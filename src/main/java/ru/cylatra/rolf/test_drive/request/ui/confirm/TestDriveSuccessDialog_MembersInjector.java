/*
 * Fills the one injected field of a TestDriveSuccessDialog: injectMembers takes a
 * ShowRatingProcess from the held provider and assigns it through injectShowRatingProcess.
 */
package ru.cylatra.rolf.test_drive.request.ui.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class TestDriveSuccessDialog_MembersInjector implements MembersInjector<TestDriveSuccessDialog> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public TestDriveSuccessDialog_MembersInjector(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<TestDriveSuccessDialog> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new TestDriveSuccessDialog_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(TestDriveSuccessDialog instance) {
    // Unlike the fragment injectors here, no BaseFragment2 tracker is set; only the rating-process
    // field is written.
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  public static void injectShowRatingProcess(TestDriveSuccessDialog instance,
      ShowRatingProcess showRatingProcess) {
    instance.showRatingProcess = showRatingProcess;
  }
}
