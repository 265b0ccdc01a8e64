/*
 * Builds ProfileViewModel instances for Dagger in two stages. get pulls thirteen dependencies from
 * their providers and passes them to the constructor through newInstance. It then sets the
 * analytics tracker on the finished object through the BaseViewModel injector, so the fourteenth
 * provider, for AnalyticsTracker, never reaches the constructor. The public constructor and create
 * build the same factory from the same fourteen providers in the same order.
 */
package ru.cylatra.rolf.profile.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation;
import ru.cylatra.rolf.main.domain.repositories.GetAmountDkso;
import ru.cylatra.rolf.main.domain.repositories.GetEvaCardsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository;
import ru.cylatra.rolf.main.domain.repositories.GetInsurancePoliciesActiveByPatternType;
import ru.cylatra.rolf.main.domain.repositories.GetLoyaltyCard;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents;
import ru.cylatra.rolf.main.domain.repositories.NotificationsCount;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each field stores a provider, not a resolved object, so no dependency is resolved when the
   * factory is built. Resolution happens inside every get call.
   */
  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<GetAmountDkso> getAmountDksoProvider;

  private final Provider<NotificationsCount> getNotificationsCountProvider;

  private final Provider<GetFineRepository> getFineProvider;

  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<GetLoyaltyCard> getLoyaltyLevelProvider;

  private final Provider<GetEvaCardsRepository> getEvaCardsRepositoryProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<RegistrationInLoyalty> registrationInLoyaltyProvider;

  private final Provider<GetSettingsContents> getSettingsContentsProvider;

  private final Provider<GetInsurancePoliciesActiveByPatternType> getInsurancePoliciesActiveByPatternTypeProvider;

  private final Provider<GetRoadsideAssistanceCardsEvaInformation> getRoadsideAssistanceCardsEvaInformationProvider;

  /**
   * Held apart from the constructor dependencies, because its value is applied to the view model
   * only after the object has been built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileViewModel_Factory(Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<GetAmountDkso> getAmountDksoProvider,
      Provider<NotificationsCount> getNotificationsCountProvider,
      Provider<GetFineRepository> getFineProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetLoyaltyCard> getLoyaltyLevelProvider,
      Provider<GetEvaCardsRepository> getEvaCardsRepositoryProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<RegistrationInLoyalty> registrationInLoyaltyProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<GetInsurancePoliciesActiveByPatternType> getInsurancePoliciesActiveByPatternTypeProvider,
      Provider<GetRoadsideAssistanceCardsEvaInformation> getRoadsideAssistanceCardsEvaInformationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.getAmountDksoProvider = getAmountDksoProvider;
    this.getNotificationsCountProvider = getNotificationsCountProvider;
    this.getFineProvider = getFineProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getLoyaltyLevelProvider = getLoyaltyLevelProvider;
    this.getEvaCardsRepositoryProvider = getEvaCardsRepositoryProvider;
    this.authStorageProvider = authStorageProvider;
    this.registrationInLoyaltyProvider = registrationInLoyaltyProvider;
    this.getSettingsContentsProvider = getSettingsContentsProvider;
    this.getInsurancePoliciesActiveByPatternTypeProvider = getInsurancePoliciesActiveByPatternTypeProvider;
    this.getRoadsideAssistanceCardsEvaInformationProvider = getRoadsideAssistanceCardsEvaInformationProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // All thirteen constructor providers are queried on every call, in the constructor's parameter
    // order. Because newInstance always uses new, each get returns a distinct view model built
    // from whatever the providers return at that moment.
    ProfileViewModel instance = newInstance(getAuthStateRepositoryProvider.get(), getProfileRepositoryProvider.get(), getAmountDksoProvider.get(), getNotificationsCountProvider.get(), getFineProvider.get(), getProfileCarsProvider.get(), getLoyaltyLevelProvider.get(), getEvaCardsRepositoryProvider.get(), authStorageProvider.get(), registrationInLoyaltyProvider.get(), getSettingsContentsProvider.get(), getInsurancePoliciesActiveByPatternTypeProvider.get(), getRoadsideAssistanceCardsEvaInformationProvider.get());
    // Runs after construction because the tracker is passed to the BaseViewModel injector and not
    // to the constructor. Without this call, a view model from this factory would carry no tracker
    // set here.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the public constructor, taking the same fourteen providers in the same
   * order.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<GetAmountDkso> getAmountDksoProvider,
      Provider<NotificationsCount> getNotificationsCountProvider,
      Provider<GetFineRepository> getFineProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetLoyaltyCard> getLoyaltyLevelProvider,
      Provider<GetEvaCardsRepository> getEvaCardsRepositoryProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<RegistrationInLoyalty> registrationInLoyaltyProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<GetInsurancePoliciesActiveByPatternType> getInsurancePoliciesActiveByPatternTypeProvider,
      Provider<GetRoadsideAssistanceCardsEvaInformation> getRoadsideAssistanceCardsEvaInformationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Stores the providers only, and calls none of them, so dependency lookup still waits until
    // get.
    return new ProfileViewModel_Factory(getAuthStateRepositoryProvider, getProfileRepositoryProvider, getAmountDksoProvider, getNotificationsCountProvider, getFineProvider, getProfileCarsProvider, getLoyaltyLevelProvider, getEvaCardsRepositoryProvider, authStorageProvider, registrationInLoyaltyProvider, getSettingsContentsProvider, getInsurancePoliciesActiveByPatternTypeProvider, getRoadsideAssistanceCardsEvaInformationProvider, analyticsTrackerProvider);
  }

  /**
   * Takes only the thirteen constructor dependencies and does no field injection. A view model
   * built here directly gets no analytics tracker from this method, so the caller must inject it
   * separately, as get does.
   */
  public static ProfileViewModel newInstance(GetAuthStateRepository getAuthStateRepository,
      ProfileRepository getProfileRepository, GetAmountDkso getAmountDkso,
      NotificationsCount getNotificationsCount, GetFineRepository getFine,
      GetProfileCars getProfileCars, GetLoyaltyCard getLoyaltyLevel,
      GetEvaCardsRepository getEvaCardsRepository, AuthStorage authStorage,
      RegistrationInLoyalty registrationInLoyalty, GetSettingsContents getSettingsContents,
      GetInsurancePoliciesActiveByPatternType getInsurancePoliciesActiveByPatternType,
      GetRoadsideAssistanceCardsEvaInformation getRoadsideAssistanceCardsEvaInformation) {
    return new ProfileViewModel(getAuthStateRepository, getProfileRepository, getAmountDkso, getNotificationsCount, getFine, getProfileCars, getLoyaltyLevel, getEvaCardsRepository, authStorage, registrationInLoyalty, getSettingsContents, getInsurancePoliciesActiveByPatternType, getRoadsideAssistanceCardsEvaInformation);
  }
}
