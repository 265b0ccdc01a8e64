/*
 * Builds OsagoCodViewModel instances. get pulls the three constructor dependencies from their
 * providers, constructs the view model through newInstance, then injects the analytics tracker
 * into the base view-model field. Construction always comes before field injection, so the tracker
 * is not yet set while the constructor runs. The static create and newInstance methods let callers
 * build the factory or the view model without holding provider fields.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CreateAgreement;
import ru.cylatra.rolf.main.domain.repositories.GetAgreementLong;
import ru.cylatra.rolf.main.domain.repositories.SignPolicyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OsagoCodViewModel_Factory implements Factory<OsagoCodViewModel> {
  private final Provider<SignPolicyRepository> signPolicyProvider;

  private final Provider<CreateAgreement> createAgreementProvider;

  private final Provider<GetAgreementLong> getAgreementLongProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoCodViewModel_Factory(Provider<SignPolicyRepository> signPolicyProvider,
      Provider<CreateAgreement> createAgreementProvider,
      Provider<GetAgreementLong> getAgreementLongProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.signPolicyProvider = signPolicyProvider;
    this.createAgreementProvider = createAgreementProvider;
    this.getAgreementLongProvider = getAgreementLongProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OsagoCodViewModel get() {
    // Providers are read in constructor-parameter order: SignPolicyRepository, then
    // CreateAgreement, then GetAgreementLong.
    OsagoCodViewModel instance = newInstance(signPolicyProvider.get(), createAgreementProvider.get(), getAgreementLongProvider.get());
    // The tracker belongs to the base view model, so it is set after construction through
    // BaseViewModel_MembersInjector instead of being passed to the constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static OsagoCodViewModel_Factory create(
      Provider<SignPolicyRepository> signPolicyProvider,
      Provider<CreateAgreement> createAgreementProvider,
      Provider<GetAgreementLong> getAgreementLongProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoCodViewModel_Factory(signPolicyProvider, createAgreementProvider, getAgreementLongProvider, analyticsTrackerProvider);
  }

  // A plain constructor call with no injection, so a caller that uses it directly must set the
  // analytics tracker itself.
  public static OsagoCodViewModel newInstance(SignPolicyRepository signPolicy,
      CreateAgreement createAgreement, GetAgreementLong getAgreementLong) {
    return new OsagoCodViewModel(signPolicy, createAgreement, getAgreementLong);
  }
}
