/*
 * Builds NewServiceRequestViewModel instances from thirty providers held in fields. A get() call
 * resolves twenty-nine of them in constructor-parameter order and passes the values to
 * newInstance, which calls the constructor. It then resolves the analytics tracker and injects it
 * into the finished object through BaseViewModel_MembersInjector. The public constructor and
 * create() only store providers, so nothing is resolved before get(). newInstance performs no
 * member injection, so an object built through it alone never receives the tracker from this
 * factory.
 */
package ru.cylatra.rolf.fastservice.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.fastservice.interactor.MasterInteractor;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments;
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries;
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics;
import ru.cylatra.rolf.main.domain.repositories.GetCities;
import ru.cylatra.rolf.main.domain.repositories.GetPriceTo;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.PutCarForCalculation;
import ru.cylatra.rolf.main.domain.repositories.SendConfirmServiceEntry;
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.service.request.domain.AddCarRepository;
import ru.cylatra.rolf.service.request.domain.AllBrands;
import ru.cylatra.rolf.service.request.domain.AllModels;
import ru.cylatra.rolf.service.request.domain.CreateServiceExtraOptionsRequest;
import ru.cylatra.rolf.service.request.domain.CreateServiceExtraOptionsRequestUnauth;
import ru.cylatra.rolf.service.request.domain.CreateServiceRequest;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.service.request.domain.DealersNewService;
import ru.cylatra.rolf.service.request.domain.ServiceRequestRescheduleNew;
import ru.cylatra.rolf.tow_truck.application.interactor.ApplicationInteractor;
import ru.cylatra.rolf.tow_truck.body_type.interactor.BodyTypeInteractor;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class NewServiceRequestViewModel_Factory implements Factory<NewServiceRequestViewModel> {
  /**
   * Every provider field is read once per get() call. Field names do not always follow the bound
   * types; for example, getDealersProvider yields a DealersNewService and getDocumentsProvider
   * yields a GetAvailableDocuments.
   */
  private final Provider<Context> contextProvider;

  /**
   * Its value becomes the second constructor argument, the one newInstance names DISPATCHER_IO.
   */
  private final Provider<CoroutineDispatcher> dISPATCHER_IOProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  private final Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider;

  /**
   * Holds a DealersNewService and feeds the getDealers parameter, the fifth constructor argument.
   */
  private final Provider<DealersNewService> getDealersProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<BodyTypeInteractor> bodyTypeInteractorProvider;

  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  private final Provider<ApplicationInteractor> applicationInteractorProvider;

  private final Provider<CreateServiceRequest> createServiceRequestProvider;

  private final Provider<MasterInteractor> masterInteractorProvider;

  private final Provider<AllBrands> allBrandsProvider;

  private final Provider<AllModels> allModelsProvider;

  private final Provider<SendConfirmServiceEntry> sendConfirmServiceEntryProvider;

  /**
   * Holds a ServiceRequestRescheduleNew and feeds the reschedule parameter, the seventeenth
   * constructor argument.
   */
  private final Provider<ServiceRequestRescheduleNew> rescheduleProvider;

  /**
   * Holds a ProfileRepository and feeds the getProfileRepository parameter, the eighteenth
   * constructor argument.
   */
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<GetActiveEntries> getActiveEntriesProvider;

  private final Provider<GetPriceTo> getPriceToProvider;

  private final Provider<PutCarForCalculation> putCarForCalculationProvider;

  private final Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider;

  /**
   * Holds a GetAvailableDocuments and feeds the getDocuments parameter, the twenty-third argument.
   */
  private final Provider<GetAvailableDocuments> getDocumentsProvider;

  private final Provider<GetApplicationDocuments> getApplicationDocumentsProvider;

  /**
   * This field and the next are passed side by side as the twenty-fifth and twenty-sixth
   * constructor arguments, the plain variant first and the Unauth variant second.
   */
  private final Provider<CreateServiceExtraOptionsRequest> createServiceExtraOptionsRequestProvider;

  private final Provider<CreateServiceExtraOptionsRequestUnauth> createServiceExtraOptionsRequestUnauthProvider;

  /**
   * Holds an AddCarRepository and feeds the addCar parameter, the twenty-seventh argument.
   */
  private final Provider<AddCarRepository> addCarProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<GetCities> getCitiesProvider;

  /**
   * This is the only provider not passed to the constructor. get() resolves it after construction
   * for member injection, so newInstance never sees it.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the thirty providers without calling get() on any of them, so building the factory
   * constructs no dependency. Provider is generic and every bound type here is distinct, so
   * swapping two of these arguments fails to compile rather than wiring the wrong dependency.
   */
  public NewServiceRequestViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider,
      Provider<DealersNewService> getDealersProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<BodyTypeInteractor> bodyTypeInteractorProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<ApplicationInteractor> applicationInteractorProvider,
      Provider<CreateServiceRequest> createServiceRequestProvider,
      Provider<MasterInteractor> masterInteractorProvider, Provider<AllBrands> allBrandsProvider,
      Provider<AllModels> allModelsProvider,
      Provider<SendConfirmServiceEntry> sendConfirmServiceEntryProvider,
      Provider<ServiceRequestRescheduleNew> rescheduleProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<GetActiveEntries> getActiveEntriesProvider, Provider<GetPriceTo> getPriceToProvider,
      Provider<PutCarForCalculation> putCarForCalculationProvider,
      Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider,
      Provider<GetAvailableDocuments> getDocumentsProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<CreateServiceExtraOptionsRequest> createServiceExtraOptionsRequestProvider,
      Provider<CreateServiceExtraOptionsRequestUnauth> createServiceExtraOptionsRequestUnauthProvider,
      Provider<AddCarRepository> addCarProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<GetCities> getCitiesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.dISPATCHER_IOProvider = dISPATCHER_IOProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.getAutotekaCharacteristicsProvider = getAutotekaCharacteristicsProvider;
    this.getDealersProvider = getDealersProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.bodyTypeInteractorProvider = bodyTypeInteractorProvider;
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.applicationInteractorProvider = applicationInteractorProvider;
    this.createServiceRequestProvider = createServiceRequestProvider;
    this.masterInteractorProvider = masterInteractorProvider;
    this.allBrandsProvider = allBrandsProvider;
    this.allModelsProvider = allModelsProvider;
    this.sendConfirmServiceEntryProvider = sendConfirmServiceEntryProvider;
    this.rescheduleProvider = rescheduleProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.getActiveEntriesProvider = getActiveEntriesProvider;
    this.getPriceToProvider = getPriceToProvider;
    this.putCarForCalculationProvider = putCarForCalculationProvider;
    this.settingsContentPhoneRepositoryProvider = settingsContentPhoneRepositoryProvider;
    this.getDocumentsProvider = getDocumentsProvider;
    this.getApplicationDocumentsProvider = getApplicationDocumentsProvider;
    this.createServiceExtraOptionsRequestProvider = createServiceExtraOptionsRequestProvider;
    this.createServiceExtraOptionsRequestUnauthProvider = createServiceExtraOptionsRequestUnauthProvider;
    this.addCarProvider = addCarProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.getCitiesProvider = getCitiesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NewServiceRequestViewModel get() {
    // Java evaluates the twenty-nine arguments left to right, from context to cities, before the
    // constructor runs. If any provider throws, no view model is created and the analytics
    // provider is never resolved. Every call yields a new view model.
    NewServiceRequestViewModel instance = newInstance(contextProvider.get(), dISPATCHER_IOProvider.get(), licensePlatesProvider.get(), getAutotekaCharacteristicsProvider.get(), getDealersProvider.get(), currentLocationProvider.get(), getProfileCarsProvider.get(), getAuthStateRepositoryProvider.get(), bodyTypeInteractorProvider.get(), towTruckMediatorProvider.get(), applicationInteractorProvider.get(), createServiceRequestProvider.get(), masterInteractorProvider.get(), allBrandsProvider.get(), allModelsProvider.get(), sendConfirmServiceEntryProvider.get(), rescheduleProvider.get(), getProfileRepositoryProvider.get(), getActiveEntriesProvider.get(), getPriceToProvider.get(), putCarForCalculationProvider.get(), settingsContentPhoneRepositoryProvider.get(), getDocumentsProvider.get(), getApplicationDocumentsProvider.get(), createServiceExtraOptionsRequestProvider.get(), createServiceExtraOptionsRequestUnauthProvider.get(), addCarProvider.get(), maskUtilsProvider.get(), getCitiesProvider.get());
    // This injection runs only after the constructor has returned. Code in the constructor body
    // therefore cannot see the tracker supplied here.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The instance is returned only after member injection, so callers of get() always receive it
    // with the tracker set.
    return instance;
  }

  /**
   * Takes the same thirty providers in the same order as the constructor and simply forwards them.
   * Like the constructor, it resolves nothing, so the cost of building dependencies falls on each
   * later get() call.
   */
  public static NewServiceRequestViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider,
      Provider<DealersNewService> getDealersProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<BodyTypeInteractor> bodyTypeInteractorProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<ApplicationInteractor> applicationInteractorProvider,
      Provider<CreateServiceRequest> createServiceRequestProvider,
      Provider<MasterInteractor> masterInteractorProvider, Provider<AllBrands> allBrandsProvider,
      Provider<AllModels> allModelsProvider,
      Provider<SendConfirmServiceEntry> sendConfirmServiceEntryProvider,
      Provider<ServiceRequestRescheduleNew> rescheduleProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<GetActiveEntries> getActiveEntriesProvider, Provider<GetPriceTo> getPriceToProvider,
      Provider<PutCarForCalculation> putCarForCalculationProvider,
      Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider,
      Provider<GetAvailableDocuments> getDocumentsProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<CreateServiceExtraOptionsRequest> createServiceExtraOptionsRequestProvider,
      Provider<CreateServiceExtraOptionsRequestUnauth> createServiceExtraOptionsRequestUnauthProvider,
      Provider<AddCarRepository> addCarProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<GetCities> getCitiesProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NewServiceRequestViewModel_Factory(contextProvider, dISPATCHER_IOProvider, licensePlatesProvider, getAutotekaCharacteristicsProvider, getDealersProvider, currentLocationProvider, getProfileCarsProvider, getAuthStateRepositoryProvider, bodyTypeInteractorProvider, towTruckMediatorProvider, applicationInteractorProvider, createServiceRequestProvider, masterInteractorProvider, allBrandsProvider, allModelsProvider, sendConfirmServiceEntryProvider, rescheduleProvider, getProfileRepositoryProvider, getActiveEntriesProvider, getPriceToProvider, putCarForCalculationProvider, settingsContentPhoneRepositoryProvider, getDocumentsProvider, getApplicationDocumentsProvider, createServiceExtraOptionsRequestProvider, createServiceExtraOptionsRequestUnauthProvider, addCarProvider, maskUtilsProvider, getCitiesProvider, analyticsTrackerProvider);
  }

  /**
   * Plain constructor call with values already resolved, twenty-nine of them in the order the view
   * model's constructor takes. Unlike the provider arguments, these parameters are plain types, so
   * each value's position is checked only against its declared type. No member injection happens
   * here; get() adds the analytics tracker afterwards.
   */
  public static NewServiceRequestViewModel newInstance(Context context,
      CoroutineDispatcher DISPATCHER_IO, LicensePlates licensePlates,
      GetAutotekaCharacteristics getAutotekaCharacteristics, DealersNewService getDealers,
      CurrentLocation currentLocation, GetProfileCars getProfileCars,
      GetAuthStateRepository getAuthStateRepository, BodyTypeInteractor bodyTypeInteractor,
      TowTruckMediator towTruckMediator, ApplicationInteractor applicationInteractor,
      CreateServiceRequest createServiceRequest, MasterInteractor masterInteractor,
      AllBrands allBrands, AllModels allModels, SendConfirmServiceEntry sendConfirmServiceEntry,
      ServiceRequestRescheduleNew reschedule, ProfileRepository getProfileRepository,
      GetActiveEntries getActiveEntries, GetPriceTo getPriceTo,
      PutCarForCalculation putCarForCalculation,
      SettingsContentPhoneRepository settingsContentPhoneRepository,
      GetAvailableDocuments getDocuments, GetApplicationDocuments getApplicationDocuments,
      CreateServiceExtraOptionsRequest createServiceExtraOptionsRequest,
      CreateServiceExtraOptionsRequestUnauth createServiceExtraOptionsRequestUnauth,
      AddCarRepository addCar, MaskUtils maskUtils, GetCities getCities) {
    return new NewServiceRequestViewModel(context, DISPATCHER_IO, licensePlates, getAutotekaCharacteristics, getDealers, currentLocation, getProfileCars, getAuthStateRepository, bodyTypeInteractor, towTruckMediator, applicationInteractor, createServiceRequest, masterInteractor, allBrands, allModels, sendConfirmServiceEntry, reschedule, getProfileRepository, getActiveEntries, getPriceTo, putCarForCalculation, settingsContentPhoneRepository, getDocuments, getApplicationDocuments, createServiceExtraOptionsRequest, createServiceExtraOptionsRequestUnauth, addCar, maskUtils, getCities);
  }
}
