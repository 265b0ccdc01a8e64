/*
 * Fills an InsuranceOsagoFragment's injected fields from nine providers passed in at construction.
 * injectMembers first sets the three fields inherited from BaseFragment through
 * BaseFragment_MembersInjector. It then sets the six fields the fragment declares itself, each
 * through its own static setter. A value is pulled from every provider on each call, so sharing
 * between fragments depends on how the providers are bound. The public static setters also let one
 * field be injected on its own.
 */
package ru.cylatra.rolf.insurance.osago;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.main.domain.use_cases.CalculateOsagoLimited;
import ru.cylatra.rolf.main.domain.use_cases.CalculateOsagoUnlimited;
import ru.cylatra.rolf.main.domain.use_cases.GetOsagoParameters;
import ru.cylatra.rolf.main.domain.use_cases.IsEKBUser;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceOsagoFragment_MembersInjector implements MembersInjector<InsuranceOsagoFragment> {
  // The first three providers back BaseFragment fields; the remaining six back fields declared on
  // InsuranceOsagoFragment.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CalculateOsagoUnlimited> calculateOsagoUnlimitedProvider;

  private final Provider<CalculateOsagoLimited> calculateOsagoLimitedProvider;

  private final Provider<IsEKBUser> isEKBUserProvider;

  private final Provider<GetOsagoParameters> getOsagoParamsProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  // Providers are stored as given; create forwards its arguments in this same positional order.
  public InsuranceOsagoFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<CalculateOsagoUnlimited> calculateOsagoUnlimitedProvider,
      Provider<CalculateOsagoLimited> calculateOsagoLimitedProvider,
      Provider<IsEKBUser> isEKBUserProvider, Provider<GetOsagoParameters> getOsagoParamsProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.calculateOsagoUnlimitedProvider = calculateOsagoUnlimitedProvider;
    this.calculateOsagoLimitedProvider = calculateOsagoLimitedProvider;
    this.isEKBUserProvider = isEKBUserProvider;
    this.getOsagoParamsProvider = getOsagoParamsProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<InsuranceOsagoFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<CalculateOsagoUnlimited> calculateOsagoUnlimitedProvider,
      Provider<CalculateOsagoLimited> calculateOsagoLimitedProvider,
      Provider<IsEKBUser> isEKBUserProvider, Provider<GetOsagoParameters> getOsagoParamsProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    // Static factory equivalent to the constructor, with parameters in the same order.
    return new InsuranceOsagoFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, userStorageProvider, calculateOsagoUnlimitedProvider, calculateOsagoLimitedProvider, isEKBUserProvider, getOsagoParamsProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(InsuranceOsagoFragment instance) {
    // Inherited fields come first, then the fragment's own fields, and every provider is asked
    // exactly once per call.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    // The two calculation use cases have distinct types, so each provider can reach only its own
    // field.
    injectCalculateOsagoUnlimited(instance, calculateOsagoUnlimitedProvider.get());
    injectCalculateOsagoLimited(instance, calculateOsagoLimitedProvider.get());
    injectIsEKBUser(instance, isEKBUserProvider.get());
    // The field is named getOsagoParams while its type is GetOsagoParameters; the setter's
    // annotation records the field name that is written.
    injectGetOsagoParams(instance, getOsagoParamsProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago.InsuranceOsagoFragment.userStorage")
  public static void injectUserStorage(InsuranceOsagoFragment instance, UserStorage userStorage) {
    // Each setter writes a package-visible field of the fragment directly, so the field named in
    // its annotation must exist under that name and stay non-private.
    instance.userStorage = userStorage;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago.InsuranceOsagoFragment.calculateOsagoUnlimited")
  public static void injectCalculateOsagoUnlimited(InsuranceOsagoFragment instance,
      CalculateOsagoUnlimited calculateOsagoUnlimited) {
    instance.calculateOsagoUnlimited = calculateOsagoUnlimited;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago.InsuranceOsagoFragment.calculateOsagoLimited")
  public static void injectCalculateOsagoLimited(InsuranceOsagoFragment instance,
      CalculateOsagoLimited calculateOsagoLimited) {
    // Limited and unlimited calculation are held in separate fields, so the fragment can use
    // either one independently.
    instance.calculateOsagoLimited = calculateOsagoLimited;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago.InsuranceOsagoFragment.isEKBUser")
  public static void injectIsEKBUser(InsuranceOsagoFragment instance, IsEKBUser isEKBUser) {
    instance.isEKBUser = isEKBUser;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago.InsuranceOsagoFragment.getOsagoParams")
  public static void injectGetOsagoParams(InsuranceOsagoFragment instance,
      GetOsagoParameters getOsagoParams) {
    instance.getOsagoParams = getOsagoParams;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago.InsuranceOsagoFragment.maskUtils")
  public static void injectMaskUtils(InsuranceOsagoFragment instance, MaskUtils maskUtils) {
    // Each setter touches exactly one field, so the order among the fragment's own fields has no
    // effect on the result.
    instance.maskUtils = maskUtils;
  }
}
