/*
 * Builds ConfirmCodeViewModel instances for the dependency graph. It holds four providers: the
 * repository that sends the phone-change code, the repository that confirms it, the user-activity
 * interactor and the analytics tracker. Each get call pulls the first three to run the
 * constructor, and then sets the tracker on the finished object. Nothing is cached between calls,
 * so every get returns a fresh view model built from the providers' current values.
 */
package ru.cylatra.rolf.profile.features.edit.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.EditPhoneConfirmRepository;
import ru.cylatra.rolf.main.domain.repositories.EditPhoneSendCodRepository;
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor;

public final class ConfirmCodeViewModel_Factory implements Factory<ConfirmCodeViewModel> {
  /**
   * Supplies the constructor's first argument.
   */
  private final Provider<EditPhoneSendCodRepository> editPhoneSendCodRepositoryProvider;

  private final Provider<EditPhoneConfirmRepository> editPhoneConfirmRepositoryProvider;

  private final Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider;

  /**
   * Used only after construction, through the base view model's injector, and never passed to the
   * constructor.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ConfirmCodeViewModel_Factory(
      Provider<EditPhoneSendCodRepository> editPhoneSendCodRepositoryProvider,
      Provider<EditPhoneConfirmRepository> editPhoneConfirmRepositoryProvider,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.editPhoneSendCodRepositoryProvider = editPhoneSendCodRepositoryProvider;
    this.editPhoneConfirmRepositoryProvider = editPhoneConfirmRepositoryProvider;
    this.sendUserActivityInteractorProvider = sendUserActivityInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConfirmCodeViewModel get() {
    // Arguments are fetched in the constructor's parameter order: send-code repository, confirm
    // repository, then interactor. Swapping providers of these distinct types would not compile.
    ConfirmCodeViewModel instance = newInstance(editPhoneSendCodRepositoryProvider.get(), editPhoneConfirmRepositoryProvider.get(), sendUserActivityInteractorProvider.get());
    // The tracker is set after the constructor returns, so this factory has not yet set it while
    // the ConfirmCodeViewModel constructor runs. Code in that constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ConfirmCodeViewModel_Factory create(
      Provider<EditPhoneSendCodRepository> editPhoneSendCodRepositoryProvider,
      Provider<EditPhoneConfirmRepository> editPhoneConfirmRepositoryProvider,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ConfirmCodeViewModel_Factory(editPhoneSendCodRepositoryProvider, editPhoneConfirmRepositoryProvider, sendUserActivityInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * This static constructor call takes the three dependencies directly and skips tracker
   * injection. A caller that uses it alone must inject the tracker separately.
   */
  public static ConfirmCodeViewModel newInstance(
      EditPhoneSendCodRepository editPhoneSendCodRepository,
      EditPhoneConfirmRepository editPhoneConfirmRepository,
      SendUserActivityInteractor sendUserActivityInteractor) {
    return new ConfirmCodeViewModel(editPhoneSendCodRepository, editPhoneConfirmRepository, sendUserActivityInteractor);
  }
}
