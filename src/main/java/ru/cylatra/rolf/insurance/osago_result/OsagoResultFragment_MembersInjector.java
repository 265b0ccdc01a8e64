/*
 * Fills an OsagoResultFragment's injected fields from five providers. The analytics tracker,
 * router and auth storage are set through BaseFragment_MembersInjector. submitOsago and
 * userStorage are then assigned directly. Each injectMembers call invokes get on every provider,
 * so whether instances are shared or fresh depends on how the providers are bound.
 */
package ru.cylatra.rolf.insurance.osago_result;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.domain.use_cases.SubmitOsago;

public final class OsagoResultFragment_MembersInjector implements MembersInjector<OsagoResultFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<SubmitOsago> submitOsagoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public OsagoResultFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<SubmitOsago> submitOsagoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.submitOsagoProvider = submitOsagoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Static factory with the same provider order as the constructor; swapping two arguments of the
   * same type would not be caught.
   */
  public static MembersInjector<OsagoResultFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<SubmitOsago> submitOsagoProvider,
      Provider<UserStorage> userStorageProvider) {
    return new OsagoResultFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, submitOsagoProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(OsagoResultFragment instance) {
    // Base-class fields are set first, then the fields this fragment declares.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectSubmitOsago(instance, submitOsagoProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Writes the field directly, which is why submitOsago and userStorage in OsagoResultFragment
   * must stay non-private in the same package.
   */
  public static void injectSubmitOsago(OsagoResultFragment instance, SubmitOsago submitOsago) {
    instance.submitOsago = submitOsago;
  }

  public static void injectUserStorage(OsagoResultFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
