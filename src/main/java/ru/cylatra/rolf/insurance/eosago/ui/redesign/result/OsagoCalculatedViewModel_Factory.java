/*
 * Builds OsagoCalculatedViewModel instances for Dagger. get() takes the three constructor
 * dependencies from their providers, constructs the view model, and then sets the analytics
 * tracker through the base view model's injector. Because the tracker is assigned after
 * construction, it is not yet set while the constructor runs. Each get() call builds a new
 * instance and queries every provider again, so any sharing of dependencies is decided by the
 * providers, not by this factory.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CalculatedOsagoRepository;
import ru.cylatra.rolf.main.domain.repositories.CreateAgreement;
import ru.cylatra.rolf.main.domain.repositories.GetAgreementLong;

public final class OsagoCalculatedViewModel_Factory implements Factory<OsagoCalculatedViewModel> {
  private final Provider<CreateAgreement> createAgreementProvider;

  private final Provider<GetAgreementLong> getAgreementLongProvider;

  private final Provider<CalculatedOsagoRepository> calculatedOsageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoCalculatedViewModel_Factory(Provider<CreateAgreement> createAgreementProvider,
      Provider<GetAgreementLong> getAgreementLongProvider,
      Provider<CalculatedOsagoRepository> calculatedOsageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.createAgreementProvider = createAgreementProvider;
    this.getAgreementLongProvider = getAgreementLongProvider;
    this.calculatedOsageProvider = calculatedOsageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OsagoCalculatedViewModel get() {
    // Only three of the four providers feed the constructor; the tracker is a member-injected
    // field, set on the next line.
    OsagoCalculatedViewModel instance = newInstance(createAgreementProvider.get(), getAgreementLongProvider.get(), calculatedOsageProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static OsagoCalculatedViewModel_Factory create(
      Provider<CreateAgreement> createAgreementProvider,
      Provider<GetAgreementLong> getAgreementLongProvider,
      Provider<CalculatedOsagoRepository> calculatedOsageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoCalculatedViewModel_Factory(createAgreementProvider, getAgreementLongProvider, calculatedOsageProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model with constructor arguments only and leaves the tracker unset; get() adds
   * the tracker afterwards.
   */
  public static OsagoCalculatedViewModel newInstance(CreateAgreement createAgreement,
      GetAgreementLong getAgreementLong, CalculatedOsagoRepository calculatedOsage) {
    return new OsagoCalculatedViewModel(createAgreement, getAgreementLong, calculatedOsage);
  }
}
