/*
 * Builds ServiceRequestViewmodel objects for Dagger from a fixed set of javax.inject providers. It
 * holds one Provider per dependency. get() pulls a value from each provider, passes twenty-three
 * of them to the view model's constructor through newInstance, and then sets the analytics tracker
 * on the finished object through the base view model's member injector. create() is the static way
 * in that hands the providers to the constructor. newInstance() builds an object from ready
 * values, with no providers and no tracker injection.
 */
package ru.cylatra.rolf.service.request.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.repositories.GetPayments;
import ru.cylatra.rolf.main.domain.repositories.HasTiresActiveRepository;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.UpdateMasterFavorite;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.service.request.domain.Dealers;
import ru.cylatra.rolf.service.request.domain.GetMyCars;
import ru.cylatra.rolf.service.request.domain.GetServiceSubtypes;
import ru.cylatra.rolf.service.request.domain.MasterRepository;
import ru.cylatra.rolf.service.request.domain.Masters;
import ru.cylatra.rolf.service.request.domain.SendServiceRequest;
import ru.cylatra.rolf.service.request.domain.ServiceCarBackPlanTime;
import ru.cylatra.rolf.service.request.domain.ServiceRequestReschedule;
import ru.cylatra.rolf.service.request.domain.ServiceTypes;
import ru.cylatra.rolf.service.request.domain.TimeSlots;
import ru.cylatra.rolf.service.request.domain.ToPackagesRepository;
import ru.cylatra.rolf.tow_truck.change_delivery_type.repository.ChangeDeliveryTypeSecondRemoteRepository;
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class ServiceRequestViewmodel_Factory implements Factory<ServiceRequestViewmodel> {
  /**
   * Each provider field is set once in the constructor and read only in get(). The first
   * twenty-three are in the same order as the view model's constructor parameters.
   */
  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<ServiceTypes> getServiceTypesProvider;

  private final Provider<ToPackagesRepository> toPackageRepositoryProvider;

  private final Provider<Dealers> getDealersProvider;

  private final Provider<Masters> getMastersProvider;

  private final Provider<TimeSlots> getTimeSlotsProvider;

  private final Provider<SendServiceRequest> sendServiceRequestProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<ServiceRequestReschedule> rescheduleProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ChatUser> chatUserProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MasterRepository> masterRepositoryProvider;

  private final Provider<UpdateMasterFavorite> masterFavoriteProvider;

  private final Provider<HasTiresActiveRepository> hasTiresActiveRepositoryProvider;

  private final Provider<GetAvailableDocuments> userDocumentsProvider;

  private final Provider<GetServiceSubtypes> getServiceSubtypesProvider;

  private final Provider<TowTruckMediator> towTruckMediatorProvider;

  private final Provider<FromServiceMediator> fromServiceMediatorProvider;

  private final Provider<ChangeDeliveryTypeSecondRemoteRepository> changeDeliveryTypeSecondRemoteRepositoryProvider;

  private final Provider<FromMainPageMediator> fromMainPageMediatorProvider;

  private final Provider<GetPayments> getPaymentsProvider;

  private final Provider<ServiceCarBackPlanTime> getCarBackPlanTimeProvider;

  /**
   * This provider is not passed to the view model constructor. get() reads it last and uses its
   * value only to inject the tracker into the finished instance.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider shows up only when get()
   * calls it, as a NullPointerException. Every parameter has a distinct type, so swapping two
   * arguments fails to compile instead of wiring the wrong dependency.
   */
  public ServiceRequestViewmodel_Factory(Provider<GetMyCars> myCarsProvider,
      Provider<ServiceTypes> getServiceTypesProvider,
      Provider<ToPackagesRepository> toPackageRepositoryProvider,
      Provider<Dealers> getDealersProvider, Provider<Masters> getMastersProvider,
      Provider<TimeSlots> getTimeSlotsProvider,
      Provider<SendServiceRequest> sendServiceRequestProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<ServiceRequestReschedule> rescheduleProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ChatUser> chatUserProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<UpdateMasterFavorite> masterFavoriteProvider,
      Provider<HasTiresActiveRepository> hasTiresActiveRepositoryProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<GetServiceSubtypes> getServiceSubtypesProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<ChangeDeliveryTypeSecondRemoteRepository> changeDeliveryTypeSecondRemoteRepositoryProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider,
      Provider<GetPayments> getPaymentsProvider, Provider<ServiceCarBackPlanTime> getCarBackPlanTimeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Field n holds parameter n. For example, myCarsProvider becomes the first constructor
    // argument in get(), getCarBackPlanTimeProvider the twenty-third, and
    // analyticsTrackerProvider, the twenty-fourth, feeds only the member injection.
    this.myCarsProvider = myCarsProvider;
    this.getServiceTypesProvider = getServiceTypesProvider;
    this.toPackageRepositoryProvider = toPackageRepositoryProvider;
    this.getDealersProvider = getDealersProvider;
    this.getMastersProvider = getMastersProvider;
    this.getTimeSlotsProvider = getTimeSlotsProvider;
    this.sendServiceRequestProvider = sendServiceRequestProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.rescheduleProvider = rescheduleProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.chatUserProvider = chatUserProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.masterRepositoryProvider = masterRepositoryProvider;
    this.masterFavoriteProvider = masterFavoriteProvider;
    this.hasTiresActiveRepositoryProvider = hasTiresActiveRepositoryProvider;
    this.userDocumentsProvider = userDocumentsProvider;
    this.getServiceSubtypesProvider = getServiceSubtypesProvider;
    this.towTruckMediatorProvider = towTruckMediatorProvider;
    this.fromServiceMediatorProvider = fromServiceMediatorProvider;
    this.changeDeliveryTypeSecondRemoteRepositoryProvider = changeDeliveryTypeSecondRemoteRepositoryProvider;
    this.fromMainPageMediatorProvider = fromMainPageMediatorProvider;
    this.getPaymentsProvider = getPaymentsProvider;
    this.getCarBackPlanTimeProvider = getCarBackPlanTimeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ServiceRequestViewmodel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order before
    // the constructor runs. If any provider throws, no view model is built and the tracker
    // provider is never asked. Each call to get() constructs a new view model through newInstance.
    ServiceRequestViewmodel instance = newInstance(myCarsProvider.get(), getServiceTypesProvider.get(), toPackageRepositoryProvider.get(), getDealersProvider.get(), getMastersProvider.get(), getTimeSlotsProvider.get(), sendServiceRequestProvider.get(), currentLocationProvider.get(), rescheduleProvider.get(), dateUtilsProvider.get(), chatUserProvider.get(), profileRepositoryProvider.get(), masterRepositoryProvider.get(), masterFavoriteProvider.get(), hasTiresActiveRepositoryProvider.get(), userDocumentsProvider.get(), getServiceSubtypesProvider.get(), towTruckMediatorProvider.get(), fromServiceMediatorProvider.get(), changeDeliveryTypeSecondRemoteRepositoryProvider.get(), fromMainPageMediatorProvider.get(), getPaymentsProvider.get(), getCarBackPlanTimeProvider.get());
    // The tracker is assigned only after newInstance returns, so code running inside the view
    // model's constructor would not yet see the value set here. Without this step, instances from
    // this factory would be left without the base-class tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Forwards the twenty-four providers unchanged and in the same order to the constructor, without
   * calling any of them. Nothing is resolved until get() runs.
   */
  public static ServiceRequestViewmodel_Factory create(Provider<GetMyCars> myCarsProvider,
      Provider<ServiceTypes> getServiceTypesProvider,
      Provider<ToPackagesRepository> toPackageRepositoryProvider,
      Provider<Dealers> getDealersProvider, Provider<Masters> getMastersProvider,
      Provider<TimeSlots> getTimeSlotsProvider,
      Provider<SendServiceRequest> sendServiceRequestProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<ServiceRequestReschedule> rescheduleProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ChatUser> chatUserProvider, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MasterRepository> masterRepositoryProvider,
      Provider<UpdateMasterFavorite> masterFavoriteProvider,
      Provider<HasTiresActiveRepository> hasTiresActiveRepositoryProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<GetServiceSubtypes> getServiceSubtypesProvider,
      Provider<TowTruckMediator> towTruckMediatorProvider,
      Provider<FromServiceMediator> fromServiceMediatorProvider,
      Provider<ChangeDeliveryTypeSecondRemoteRepository> changeDeliveryTypeSecondRemoteRepositoryProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider,
      Provider<GetPayments> getPaymentsProvider, Provider<ServiceCarBackPlanTime> getCarBackPlanTimeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceRequestViewmodel_Factory(myCarsProvider, getServiceTypesProvider, toPackageRepositoryProvider, getDealersProvider, getMastersProvider, getTimeSlotsProvider, sendServiceRequestProvider, currentLocationProvider, rescheduleProvider, dateUtilsProvider, chatUserProvider, profileRepositoryProvider, masterRepositoryProvider, masterFavoriteProvider, hasTiresActiveRepositoryProvider, userDocumentsProvider, getServiceSubtypesProvider, towTruckMediatorProvider, fromServiceMediatorProvider, changeDeliveryTypeSecondRemoteRepositoryProvider, fromMainPageMediatorProvider, getPaymentsProvider, getCarBackPlanTimeProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly and does no member injection. An object obtained here has no
   * analytics tracker until a caller injects one, as get() does on its next step or as
   * ServiceRequestViewmodel_MembersInjector does.
   */
  public static ServiceRequestViewmodel newInstance(GetMyCars myCars, ServiceTypes getServiceTypes,
      ToPackagesRepository toPackageRepository, Dealers getDealers, Masters getMasters,
      TimeSlots getTimeSlots, SendServiceRequest sendServiceRequest,
      CurrentLocation currentLocation, ServiceRequestReschedule reschedule, DateUtils dateUtils,
      ChatUser chatUser, ProfileRepository profileRepository, MasterRepository masterRepository,
      UpdateMasterFavorite masterFavorite, HasTiresActiveRepository hasTiresActiveRepository,
      GetAvailableDocuments userDocuments, GetServiceSubtypes getServiceSubtypes,
      TowTruckMediator towTruckMediator, FromServiceMediator fromServiceMediator,
      ChangeDeliveryTypeSecondRemoteRepository changeDeliveryTypeSecondRemoteRepository,
      FromMainPageMediator fromMainPageMediator, GetPayments getPayments,
      ServiceCarBackPlanTime getCarBackPlanTime) {
    return new ServiceRequestViewmodel(myCars, getServiceTypes, toPackageRepository, getDealers, getMasters, getTimeSlots, sendServiceRequest, currentLocation, reschedule, dateUtils, chatUser, profileRepository, masterRepository, masterFavorite, hasTiresActiveRepository, userDocuments, getServiceSubtypes, towTruckMediator, fromServiceMediator, changeDeliveryTypeSecondRemoteRepository, fromMainPageMediator, getPayments, getCarBackPlanTime);
  }
}
