/*
 * Builds SosViewModel instances for Dagger. It holds nine providers: eight feed the view model's
 * constructor, and the ninth supplies the AnalyticsTracker that is set as a field afterwards. Each
 * get() resolves every provider once, constructs through newInstance, then injects the tracker, so
 * a view model returned by get() already has its tracker. create is the static way to wire the
 * providers. newInstance builds a view model directly when the dependencies are already at hand.
 */
package ru.cylatra.rolf.help_on_road.ui.sos;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.repositories.GetRLADealershipsReal;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.RemoteLossesArrangementRepository;
import ru.cylatra.rolf.main.domain.repositories.SendRlaRequestRepository;
import ru.cylatra.rolf.service.request.domain.AllBrands;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class SosViewModel_Factory implements Factory<SosViewModel> {
  private final Provider<AllBrands> allBrandsProvider;

  private final Provider<GetRLADealershipsReal> getRLADealershipsRealProvider;

  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<ProfileRepository> profileProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<RemoteLossesArrangementRepository> remoteLossesArrangementRepositoryProvider;

  private final Provider<SendRlaRequestRepository> sendRlaRequestRepositoryProvider;

  /**
   * Not a constructor argument; it is read only in get(), after construction, and passed to
   * BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SosViewModel_Factory(Provider<AllBrands> allBrandsProvider,
      Provider<GetRLADealershipsReal> getRLADealershipsRealProvider,
      Provider<GetMyCars> myCarsProvider, Provider<CurrentLocation> currentLocationProvider,
      Provider<ProfileRepository> profileProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<RemoteLossesArrangementRepository> remoteLossesArrangementRepositoryProvider,
      Provider<SendRlaRequestRepository> sendRlaRequestRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.allBrandsProvider = allBrandsProvider;
    this.getRLADealershipsRealProvider = getRLADealershipsRealProvider;
    this.myCarsProvider = myCarsProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.profileProvider = profileProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.remoteLossesArrangementRepositoryProvider = remoteLossesArrangementRepositoryProvider;
    this.sendRlaRequestRepositoryProvider = sendRlaRequestRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SosViewModel get() {
    // Providers are called in the constructor's parameter order, once per get(); unscoped bindings
    // therefore give each new view model its own fresh dependencies.
    SosViewModel instance = newInstance(allBrandsProvider.get(), getRLADealershipsRealProvider.get(), myCarsProvider.get(), currentLocationProvider.get(), profileProvider.get(), dateUtilsProvider.get(), remoteLossesArrangementRepositoryProvider.get(), sendRlaRequestRepositoryProvider.get());
    // Has to follow construction, because the instance only exists once newInstance returns;
    // leaving this out would hand back a view model whose tracker was never set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers without calling them, so nothing is resolved until get() is invoked.
   */
  public static SosViewModel_Factory create(Provider<AllBrands> allBrandsProvider,
      Provider<GetRLADealershipsReal> getRLADealershipsRealProvider,
      Provider<GetMyCars> myCarsProvider, Provider<CurrentLocation> currentLocationProvider,
      Provider<ProfileRepository> profileProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<RemoteLossesArrangementRepository> remoteLossesArrangementRepositoryProvider,
      Provider<SendRlaRequestRepository> sendRlaRequestRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SosViewModel_Factory(allBrandsProvider, getRLADealershipsRealProvider, myCarsProvider, currentLocationProvider, profileProvider, dateUtilsProvider, remoteLossesArrangementRepositoryProvider, sendRlaRequestRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Sets no fields. A view model built here has no analytics tracker until one is injected
   * separately, for example through SosViewModel_MembersInjector.
   */
  public static SosViewModel newInstance(AllBrands allBrands,
      GetRLADealershipsReal getRLADealershipsReal, GetMyCars myCars,
      CurrentLocation currentLocation, ProfileRepository profile, DateUtils dateUtils,
      RemoteLossesArrangementRepository remoteLossesArrangementRepository,
      SendRlaRequestRepository sendRlaRequestRepository) {
    return new SosViewModel(allBrands, getRLADealershipsReal, myCars, currentLocation, profile, dateUtils, remoteLossesArrangementRepository, sendRlaRequestRepository);
  }
}
