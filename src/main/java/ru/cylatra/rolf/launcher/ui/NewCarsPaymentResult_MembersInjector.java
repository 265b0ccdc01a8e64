/*
 * Injects a ShowRatingProcess into a NewCarsPaymentResult. injectMembers gets one value from the
 * provider per call and passes it to the static setter. Other injectors can also call that setter
 * directly.
 */
package ru.cylatra.rolf.launcher.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.ShowRatingProcess;

public final class NewCarsPaymentResult_MembersInjector implements MembersInjector<NewCarsPaymentResult> {
  private final Provider<ShowRatingProcess> showRatingProcessProvider;

  public NewCarsPaymentResult_MembersInjector(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    this.showRatingProcessProvider = showRatingProcessProvider;
  }

  public static MembersInjector<NewCarsPaymentResult> create(
      Provider<ShowRatingProcess> showRatingProcessProvider) {
    return new NewCarsPaymentResult_MembersInjector(showRatingProcessProvider);
  }

  @Override
  public void injectMembers(NewCarsPaymentResult instance) {
    injectShowRatingProcess(instance, showRatingProcessProvider.get());
  }

  public static void injectShowRatingProcess(NewCarsPaymentResult instance,
      ShowRatingProcess showRatingProcess) {
    // Writes the field directly, so the field must not be private. Calling this again replaces the
    // earlier value.
    instance.showRatingProcess = showRatingProcess;
  }
}
