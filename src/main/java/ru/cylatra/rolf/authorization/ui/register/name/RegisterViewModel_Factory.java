/*
 * Builds RegisterViewModel objects for the injection graph. Each get() call takes a RegisterUser
 * from its provider and passes it to the constructor. It then sets the analytics tracker through
 * BaseViewModel_MembersInjector and returns the finished view model. Both providers are kept for
 * the factory's lifetime and asked again on every get() call.
 */
package ru.cylatra.rolf.authorization.ui.register.name;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.RegisterUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegisterUser> registerRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegisterViewModel_Factory(Provider<RegisterUser> registerRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RegisterViewModel get() {
    RegisterViewModel instance = newInstance(registerRepositoryProvider.get());
    // The tracker is not a constructor parameter, so it is set on the object after construction
    // and before the object is returned.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(
      Provider<RegisterUser> registerRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterViewModel_Factory(registerRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds from the repository alone and sets no analytics tracker, so a caller that skips get()
   * must set the tracker itself.
   */
  public static RegisterViewModel newInstance(RegisterUser registerRepository) {
    return new RegisterViewModel(registerRepository);
  }
}
