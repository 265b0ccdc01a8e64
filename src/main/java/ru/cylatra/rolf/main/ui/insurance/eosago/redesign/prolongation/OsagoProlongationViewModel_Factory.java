/*
 * Builds OsagoProlongationViewModel instances from eleven Providers held since construction. Ten
 * of them supply constructor arguments. The eleventh supplies the analytics tracker, which is set
 * after construction through BaseViewModel_MembersInjector. Each get() call pulls a fresh value
 * from every provider and returns a new view model, so this factory does no caching of its own.
 * The static newInstance builds only the constructed part and leaves the tracker unset.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CalculateOsagoRepository;
import ru.cylatra.rolf.main.domain.repositories.CalculateVskRepository;
import ru.cylatra.rolf.main.domain.repositories.CalculatedOsagoRepository;
import ru.cylatra.rolf.main.domain.repositories.CreateAgreement;
import ru.cylatra.rolf.main.domain.repositories.DadataValuesRepository;
import ru.cylatra.rolf.main.domain.repositories.GetAgreementLong;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.ProlongationOsagoRepository;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class OsagoProlongationViewModel_Factory implements Factory<OsagoProlongationViewModel> {
  /**
   * CalculatedOsagoRepository here and CalculateOsagoRepository in calculateOsagoProvider are
   * distinct types whose names differ by one letter. They sit at the first and last constructor
   * positions, so check which one is meant when editing.
   */
  private final Provider<CalculatedOsagoRepository> calculatedOsagoProvider;

  private final Provider<ProlongationOsagoRepository> prolongationOsagoProvider;

  private final Provider<CreateAgreement> createAgreementRepositoryProvider;

  private final Provider<GetAgreementLong> getAgreementLongProvider;

  private final Provider<CalculateVskRepository> calculateVskRepositoryProvider;

  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<GetAvailableDocuments> documentsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DadataValuesRepository> dadataValuesRepositoryProvider;

  private final Provider<CalculateOsagoRepository> calculateOsagoProvider;

  /**
   * This is the only provider not passed to the constructor. It is used only for member injection
   * after the view model exists.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The providers are stored as they are, and none is asked for a value until get() runs.
   */
  public OsagoProlongationViewModel_Factory(
      Provider<CalculatedOsagoRepository> calculatedOsagoProvider,
      Provider<ProlongationOsagoRepository> prolongationOsagoProvider,
      Provider<CreateAgreement> createAgreementRepositoryProvider,
      Provider<GetAgreementLong> getAgreementLongProvider,
      Provider<CalculateVskRepository> calculateVskRepositoryProvider,
      Provider<GetMyCars> myCarsProvider,
      Provider<GetAvailableDocuments> documentsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DadataValuesRepository> dadataValuesRepositoryProvider,
      Provider<CalculateOsagoRepository> calculateOsagoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.calculatedOsagoProvider = calculatedOsagoProvider;
    this.prolongationOsagoProvider = prolongationOsagoProvider;
    this.createAgreementRepositoryProvider = createAgreementRepositoryProvider;
    this.getAgreementLongProvider = getAgreementLongProvider;
    this.calculateVskRepositoryProvider = calculateVskRepositoryProvider;
    this.myCarsProvider = myCarsProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dadataValuesRepositoryProvider = dadataValuesRepositoryProvider;
    this.calculateOsagoProvider = calculateOsagoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OsagoProlongationViewModel get() {
    // The argument order must match OsagoProlongationViewModel's constructor exactly. Because all
    // ten types differ, a swap fails to compile rather than passing the wrong object.
    OsagoProlongationViewModel instance = newInstance(calculatedOsagoProvider.get(), prolongationOsagoProvider.get(), createAgreementRepositoryProvider.get(), getAgreementLongProvider.get(), calculateVskRepositoryProvider.get(), myCarsProvider.get(), documentsRepositoryProvider.get(), profileRepositoryProvider.get(), dadataValuesRepositoryProvider.get(), calculateOsagoProvider.get());
    // The tracker is injected after construction, so it is not yet set while the view model's
    // constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * This only wraps the eleven providers and creates no view model. It is the entry point a
   * component uses to obtain this factory.
   */
  public static OsagoProlongationViewModel_Factory create(
      Provider<CalculatedOsagoRepository> calculatedOsagoProvider,
      Provider<ProlongationOsagoRepository> prolongationOsagoProvider,
      Provider<CreateAgreement> createAgreementRepositoryProvider,
      Provider<GetAgreementLong> getAgreementLongProvider,
      Provider<CalculateVskRepository> calculateVskRepositoryProvider,
      Provider<GetMyCars> myCarsProvider,
      Provider<GetAvailableDocuments> documentsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DadataValuesRepository> dadataValuesRepositoryProvider,
      Provider<CalculateOsagoRepository> calculateOsagoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoProlongationViewModel_Factory(calculatedOsagoProvider, prolongationOsagoProvider, createAgreementRepositoryProvider, getAgreementLongProvider, calculateVskRepositoryProvider, myCarsProvider, documentsRepositoryProvider, profileRepositoryProvider, dadataValuesRepositoryProvider, calculateOsagoProvider, analyticsTrackerProvider);
  }

  /**
   * This calls the constructor alone. A view model made this way lacks the analytics tracker
   * unless the caller injects it separately.
   */
  public static OsagoProlongationViewModel newInstance(CalculatedOsagoRepository calculatedOsago,
      ProlongationOsagoRepository prolongationOsago,
      CreateAgreement createAgreementRepository, GetAgreementLong getAgreementLong,
      CalculateVskRepository calculateVskRepository, GetMyCars myCars,
      GetAvailableDocuments documentsRepository, ProfileRepository profileRepository,
      DadataValuesRepository dadataValuesRepository, CalculateOsagoRepository calculateOsago) {
    return new OsagoProlongationViewModel(calculatedOsago, prolongationOsago, createAgreementRepository, getAgreementLong, calculateVskRepository, myCars, documentsRepository, profileRepository, dadataValuesRepository, calculateOsago);
  }
}
