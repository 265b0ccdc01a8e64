/*
 * Fills the injectable fields of an existing InsuranceCategoryFragment from three providers:
 * analytics tracker, mask utilities and auth storage. The constructor and create() only store the
 * providers. Nothing is resolved until injectMembers runs, and each call takes one get() from
 * every provider. The static inject helpers each assign a single field and can be called on their
 * own. The tracker is the exception: it is set through BaseFragment2_MembersInjector's helper
 * instead of one in this class.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class InsuranceCategoryFragment_MembersInjector implements MembersInjector<InsuranceCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public InsuranceCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<InsuranceCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new InsuranceCategoryFragment_MembersInjector(trackerProvider, maskUtilsProvider, authStorageProvider);
  }

  /**
   * The tracker goes through the BaseFragment2 injector's helper, and then this class's own
   * helpers set the mask utilities and auth storage.
   */
  @Override
  public void injectMembers(InsuranceCategoryFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the fragment's maskUtils field has to be
   * reachable from this package.
   */
  public static void injectMaskUtils(InsuranceCategoryFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectAuthStorage(InsuranceCategoryFragment instance,
      AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
