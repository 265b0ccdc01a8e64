/*
 * Builds DeleteAccountViewModel instances for Dagger in two steps. newInstance passes the
 * delete-account and deletion-reasons repositories to the constructor. get then sets the analytics
 * tracker through BaseViewModel_MembersInjector, because that member lives in the base class. The
 * three providers come from create or the constructor and are resolved again on every get, so each
 * call yields a new view model.
 */
package ru.cylatra.rolf.profile.main.delete_account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.DeleteAccountRepository;
import ru.cylatra.rolf.main.domain.repositories.GetDeleteAccountReasonsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  private final Provider<GetDeleteAccountReasonsRepository> getDeleteAccountReasonsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<GetDeleteAccountReasonsRepository> getDeleteAccountReasonsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
    this.getDeleteAccountReasonsRepositoryProvider = getDeleteAccountReasonsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // The tracker is assigned after the constructor returns, so nothing in the constructor can use
  // it.
  @Override
  public DeleteAccountViewModel get() {
    DeleteAccountViewModel instance = newInstance(deleteAccountRepositoryProvider.get(), getDeleteAccountReasonsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<GetDeleteAccountReasonsRepository> getDeleteAccountReasonsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountRepositoryProvider, getDeleteAccountReasonsRepositoryProvider, analyticsTrackerProvider);
  }

  // Skips the tracker step and takes the repositories in constructor order,
  // DeleteAccountRepository first. A caller using this method directly must set the analytics
  // tracker itself.
  public static DeleteAccountViewModel newInstance(
      DeleteAccountRepository deleteAccountRepository,
      GetDeleteAccountReasonsRepository getDeleteAccountReasonsRepository) {
    return new DeleteAccountViewModel(deleteAccountRepository, getDeleteAccountReasonsRepository);
  }
}
