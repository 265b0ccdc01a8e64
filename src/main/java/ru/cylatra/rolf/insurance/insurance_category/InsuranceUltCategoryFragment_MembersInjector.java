/*
 * Sets three dependencies on an existing InsuranceUltCategoryFragment: analytics tracker, mask
 * utilities and auth storage. Providers are only stored at construction or through create().
 * injectMembers pulls one value from each provider every time it runs. The tracker is handed to
 * BaseFragment2_MembersInjector's helper. The mask utilities and auth storage are written straight
 * into the fragment's fields by the static helpers here, which other code can call on their own.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class InsuranceUltCategoryFragment_MembersInjector implements MembersInjector<InsuranceUltCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public InsuranceUltCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<InsuranceUltCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new InsuranceUltCategoryFragment_MembersInjector(trackerProvider, maskUtilsProvider, authStorageProvider);
  }

  /**
   * The tracker is set through the BaseFragment2 injector's helper, and this class's own helpers
   * handle the other two fields.
   */
  @Override
  public void injectMembers(InsuranceUltCategoryFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Writes the field without a null check, so the fragment's maskUtils field must be accessible
   * from this package.
   */
  public static void injectMaskUtils(InsuranceUltCategoryFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectAuthStorage(InsuranceUltCategoryFragment instance,
      AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
