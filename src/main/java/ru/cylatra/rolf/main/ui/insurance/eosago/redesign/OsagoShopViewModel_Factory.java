/*
 * Builds OsagoShopViewModel instances for Dagger in two stages. Five dependencies go to the
 * constructor through newInstance, then BaseViewModel_MembersInjector writes the AnalyticsTracker
 * into the finished instance. The six providers are stored at construction and queried again on
 * every get(), so each call yields a new view model. create and the public constructor build the
 * same factory. newInstance on its own skips the tracker injection and leaves that field to the
 * caller.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.CalculateOsagoRepository;
import ru.cylatra.rolf.main.domain.repositories.DadataValuesRepository;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class OsagoShopViewModel_Factory implements Factory<OsagoShopViewModel> {
  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<GetAvailableDocuments> documentsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DadataValuesRepository> dadataValuesRepositoryProvider;

  private final Provider<CalculateOsagoRepository> calculateOsagoProvider;

  /**
   * Not a constructor argument: it is used only after construction, by the field injection in
   * get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OsagoShopViewModel_Factory(Provider<GetMyCars> myCarsProvider,
      Provider<GetAvailableDocuments> documentsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DadataValuesRepository> dadataValuesRepositoryProvider,
      Provider<CalculateOsagoRepository> calculateOsagoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.myCarsProvider = myCarsProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dadataValuesRepositoryProvider = dadataValuesRepositoryProvider;
    this.calculateOsagoProvider = calculateOsagoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OsagoShopViewModel get() {
    // The providers are queried in the constructor's argument order. The order of arguments passed
    // to newInstance must match OsagoShopViewModel's constructor exactly.
    OsagoShopViewModel instance = newInstance(myCarsProvider.get(), documentsRepositoryProvider.get(), profileRepositoryProvider.get(), dadataValuesRepositoryProvider.get(), calculateOsagoProvider.get());
    // Field injection runs after the constructor returns, so the tracker is not yet set while the
    // constructor body executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static OsagoShopViewModel_Factory create(Provider<GetMyCars> myCarsProvider,
      Provider<GetAvailableDocuments> documentsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DadataValuesRepository> dadataValuesRepositoryProvider,
      Provider<CalculateOsagoRepository> calculateOsagoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OsagoShopViewModel_Factory(myCarsProvider, documentsRepositoryProvider, profileRepositoryProvider, dadataValuesRepositoryProvider, calculateOsagoProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without the analytics tracker. A caller using this directly must inject
   * the tracker itself, for example through OsagoShopViewModel_MembersInjector.
   */
  public static OsagoShopViewModel newInstance(GetMyCars myCars,
      GetAvailableDocuments documentsRepository, ProfileRepository profileRepository,
      DadataValuesRepository dadataValuesRepository, CalculateOsagoRepository calculateOsago) {
    return new OsagoShopViewModel(myCars, documentsRepository, profileRepository, dadataValuesRepository, calculateOsago);
  }
}
