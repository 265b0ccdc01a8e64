/*
 * Builds RecoveryAccountViewModel objects for the injection graph. Each get() call fetches a
 * RegisterUser and a SavedStateHandle from their providers and passes them to the constructor in
 * that order. It then sets the analytics tracker through BaseViewModel_MembersInjector. All three
 * providers are kept for the factory's lifetime and asked again on each call.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.RegisterUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RecoveryAccountViewModel_Factory implements Factory<RecoveryAccountViewModel> {
  private final Provider<RegisterUser> registerRepositoryProvider;

  /**
   * This provider is asked once per get() call, so each view model receives whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecoveryAccountViewModel_Factory(Provider<RegisterUser> registerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RecoveryAccountViewModel get() {
    // The arguments follow the constructor's order: the repository comes first, then the saved
    // state handle.
    RecoveryAccountViewModel instance = newInstance(registerRepositoryProvider.get(), savedStateHandleProvider.get());
    // The tracker is not among the constructor's two parameters, so it is set on the finished
    // object before the object is returned.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RecoveryAccountViewModel_Factory create(
      Provider<RegisterUser> registerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecoveryAccountViewModel_Factory(registerRepositoryProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Builds from the repository and the saved state handle only; callers that skip get() must set
   * the analytics tracker themselves.
   */
  public static RecoveryAccountViewModel newInstance(RegisterUser registerRepository,
      SavedStateHandle savedStateHandle) {
    return new RecoveryAccountViewModel(registerRepository, savedStateHandle);
  }
}
