/*
 * Injects the analytics tracker, mask utilities and auth storage into an already created
 * InsuranceOptiCategoryFragment. The three providers are kept as given and read only inside
 * injectMembers, one get() per provider per call. The tracker is set by
 * BaseFragment2_MembersInjector's static helper. The other two fields are set by the static
 * helpers below, which write the fragment's fields directly. Callers can also use those helpers to
 * set a single field without a provider.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class InsuranceOptiCategoryFragment_MembersInjector implements MembersInjector<InsuranceOptiCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public InsuranceOptiCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<InsuranceOptiCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new InsuranceOptiCategoryFragment_MembersInjector(trackerProvider, maskUtilsProvider, authStorageProvider);
  }

  /**
   * The tracker assignment is delegated to the BaseFragment2 injector, and the remaining two
   * fields are set by this class's helpers.
   */
  @Override
  public void injectMembers(InsuranceOptiCategoryFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  public static void injectMaskUtils(InsuranceOptiCategoryFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  /**
   * Direct field write with no null check, so the fragment's authStorage field must be visible
   * within this package.
   */
  public static void injectAuthStorage(InsuranceOptiCategoryFragment instance,
      AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
