/*
 * Creates PhoneEditViewModel objects for Dagger in two stages. The EditPhoneSendCodRepository goes
 * into the constructor, and then the AnalyticsTracker is written into the instance. create() holds
 * both providers for later get() calls. newInstance() only runs the constructor and leaves the
 * tracker unset.
 */
package ru.cylatra.rolf.profile.features.edit.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.EditPhoneSendCodRepository;

public final class PhoneEditViewModel_Factory implements Factory<PhoneEditViewModel> {
  private final Provider<EditPhoneSendCodRepository> editPhoneSendCodRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PhoneEditViewModel_Factory(
      Provider<EditPhoneSendCodRepository> editPhoneSendCodRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.editPhoneSendCodRepositoryProvider = editPhoneSendCodRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PhoneEditViewModel get() {
    // Construction has to come first, because the tracker can only be written into an instance
    // that already exists.
    PhoneEditViewModel instance = newInstance(editPhoneSendCodRepositoryProvider.get());
    // Without this step get() would return a view model with no tracker, since newInstance never
    // sets one.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static PhoneEditViewModel_Factory create(
      Provider<EditPhoneSendCodRepository> editPhoneSendCodRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PhoneEditViewModel_Factory(editPhoneSendCodRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * A caller that uses this directly must supply the tracker itself, for example through
   * PhoneEditViewModel_MembersInjector.
   */
  public static PhoneEditViewModel newInstance(
      EditPhoneSendCodRepository editPhoneSendCodRepository) {
    return new PhoneEditViewModel(editPhoneSendCodRepository);
  }
}
