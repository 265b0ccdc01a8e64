/*
 * Builds MainViewModel instances from thirty-nine providers captured when the factory is made. The
 * constructor and the static create only store the providers; nothing is resolved until get()
 * runs. get() pulls one value from each of the first thirty-eight providers in field order and
 * hands them positionally to newInstance, which calls the MainViewModel constructor. After
 * construction, get() takes one more AnalyticsTracker from a separate provider and assigns it
 * through BaseViewModel_MembersInjector. A finished instance therefore has both its constructor
 * dependencies and that injected member, while newInstance on its own skips the second step.
 */
package ru.cylatra.rolf.main.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.AppMetricaRepository;
import ru.cylatra.rolf.catalogue.cars.ui.list2.CatalogEvents;
import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.favorite.interactor.UpdateFavoriteCarInteractor;
import ru.cylatra.rolf.favorite.observer.FavoriteObserver;
import ru.cylatra.rolf.main.data.VideoToggleManager;
import ru.cylatra.rolf.main.domain.repositories.GetActiveEntries;
import ru.cylatra.rolf.main.domain.repositories.GetBanners;
import ru.cylatra.rolf.main.domain.repositories.GetCarForCalculation;
import ru.cylatra.rolf.main.domain.repositories.GetEdmVisible;
import ru.cylatra.rolf.main.domain.repositories.GetExpertArticlesRepository;
import ru.cylatra.rolf.main.domain.repositories.GetFineRepository;
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfig;
import ru.cylatra.rolf.main.domain.repositories.GetLinksConfigV2;
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedServiceHistoryEntries;
import ru.cylatra.rolf.main.domain.repositories.GetNotRatedUserEntries;
import ru.cylatra.rolf.main.domain.repositories.GetPersonalOffers;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.GetPromoEventsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetRolfVideos;
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents;
import ru.cylatra.rolf.main.domain.repositories.GetSpecialAnnouncementRepository;
import ru.cylatra.rolf.main.domain.repositories.IsFinesFinesMonitoringEnabled;
import ru.cylatra.rolf.main.domain.repositories.MainCatalogCars;
import ru.cylatra.rolf.main.domain.repositories.NotificationsCount;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty;
import ru.cylatra.rolf.main.domain.repositories.SetEntryHiddenRepository;
import ru.cylatra.rolf.main.domain.repositories.SetServiceHistoryEntryHiddenRepository;
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceChapterRemoteRepository;
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceServicesRemoteRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager;
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager;

/**
 * Implements Factory for MainViewModel: a holder of this object calls get() whenever it needs a
 * view model, and nothing is cached here, so every call yields a distinct instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are stored in the same order as the constructor and create parameters, and get()
  // reads them in that order; the first thirty-eight line up one to one with MainViewModel's
  // constructor arguments.
  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  // Supplies the second constructor argument, right after the auth state repository.
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<GetFineRepository> getFineRepositoryProvider;

  private final Provider<IsFinesFinesMonitoringEnabled> isFinesFinesMonitoringEnabledProvider;

  private final Provider<GetActiveEntries> getActiveEntriesProvider;

  private final Provider<SetEntryHiddenRepository> setEntryHiddenRepositoryProvider;

  private final Provider<GetSpecialAnnouncementRepository> specialAnnouncementRepositoryProvider;

  private final Provider<NotificationsCount> getNotificationsCountProvider;

  private final Provider<MainCatalogCars> mainCatalogCarsProvider;

  private final Provider<GetPersonalOffers> getPersonalOffersProvider;

  // Supplies argument eleven; the service history setter after it is argument twelve.
  private final Provider<GetNotRatedServiceHistoryEntries> getNotRatedServiceHistoryEntriesProvider;

  private final Provider<SetServiceHistoryEntryHiddenRepository> setServiceHistoryEntryHiddenRepositoryProvider;

  private final Provider<GetPromoEventsRepository> getPromoEventsProvider;

  private final Provider<GetExpertArticlesRepository> getExpertArticlesProvider;

  // Supplies argument fifteen, followed by getNotRatedUsedEntriesProvider at sixteen.
  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<GetNotRatedUserEntries> getNotRatedUsedEntriesProvider;

  // Supplies argument seventeen; the favorite observer is eighteen and the catalog events
  // nineteen.
  private final Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider;

  private final Provider<FavoriteObserver> favoriteObserverProvider;

  private final Provider<CatalogEvents> catalogEventsProvider;

  // Supplies the twentieth constructor argument; it shares its type with analyticsTrackerProvider,
  // so the compiler cannot catch the two being swapped in a call to the constructor or create.
  private final Provider<AnalyticsTracker> trackerProvider;

  // The two insurance repositories are arguments twenty-one and twenty-two, right after the
  // constructor's tracker.
  private final Provider<InsuranceChapterRemoteRepository> insuranceChapterRemoteRepositoryProvider;

  private final Provider<InsuranceServicesRemoteRepository> insuranceServicesRemoteRepositoryProvider;

  private final Provider<ProfileCarDao> profileCarDaoProvider;

  private final Provider<GetLinksConfig> getLinksConfigProvider;

  // GetLinksConfig and GetLinksConfigV2 come from separate providers and reach the constructor as
  // arguments twenty-four and twenty-five, in that order.
  private final Provider<GetLinksConfigV2> getLinksConfigV2Provider;

  private final Provider<GetCarForCalculation> getCarForCalculationProvider;

  // Banners and the EDM visibility value are arguments twenty-seven and twenty-eight.
  private final Provider<GetBanners> getBannersProvider;

  private final Provider<GetEdmVisible> getEdmVisibleProvider;

  // Like every provider here, it is asked for a value on each get() call rather than once, so
  // whatever ChatUser the provider yields at that moment is what the new view model receives.
  private final Provider<ChatUser> chatUserProvider;

  // Argument thirty, between the chat user and the settings contents.
  private final Provider<AppMetricaRepository> appMetricaRepositoryProvider;

  private final Provider<GetSettingsContents> getSettingsContentsProvider;

  private final Provider<RegistrationInLoyalty> registrationInLoyaltyProvider;

  // The toggle, like and preview cache managers supply constructor arguments thirty-three to
  // thirty-five in that order.
  private final Provider<VideoToggleManager> videoToggleManagerProvider;

  private final Provider<VideoLikeManager> videoLikeManagerProvider;

  private final Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider;

  // Supplies argument thirty-six, just before the base URL holder and the context.
  private final Provider<GetRolfVideos> getRolfVideosProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  // Supplies the last constructor argument, the thirty-eighth, an Android Context.
  private final Provider<Context> contextProvider;

  // Not passed to the constructor; its tracker is assigned after construction through
  // BaseViewModel_MembersInjector, so it is the only provider whose value newInstance never
  // receives.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Only stores the references: no provider is called here, so building this factory creates no
  // dependencies, and a null provider is not rejected until get() dereferences it and throws
  // NullPointerException.
  public MainViewModel_Factory(Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<GetFineRepository> getFineRepositoryProvider,
      Provider<IsFinesFinesMonitoringEnabled> isFinesFinesMonitoringEnabledProvider,
      Provider<GetActiveEntries> getActiveEntriesProvider,
      Provider<SetEntryHiddenRepository> setEntryHiddenRepositoryProvider,
      Provider<GetSpecialAnnouncementRepository> specialAnnouncementRepositoryProvider,
      Provider<NotificationsCount> getNotificationsCountProvider,
      Provider<MainCatalogCars> mainCatalogCarsProvider,
      Provider<GetPersonalOffers> getPersonalOffersProvider,
      Provider<GetNotRatedServiceHistoryEntries> getNotRatedServiceHistoryEntriesProvider,
      Provider<SetServiceHistoryEntryHiddenRepository> setServiceHistoryEntryHiddenRepositoryProvider,
      Provider<GetPromoEventsRepository> getPromoEventsProvider,
      Provider<GetExpertArticlesRepository> getExpertArticlesProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetNotRatedUserEntries> getNotRatedUsedEntriesProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<CatalogEvents> catalogEventsProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<InsuranceChapterRemoteRepository> insuranceChapterRemoteRepositoryProvider,
      Provider<InsuranceServicesRemoteRepository> insuranceServicesRemoteRepositoryProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<GetLinksConfig> getLinksConfigProvider,
      Provider<GetLinksConfigV2> getLinksConfigV2Provider,
      Provider<GetCarForCalculation> getCarForCalculationProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetEdmVisible> getEdmVisibleProvider,
      Provider<ChatUser> chatUserProvider,
      Provider<AppMetricaRepository> appMetricaRepositoryProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<RegistrationInLoyalty> registrationInLoyaltyProvider,
      Provider<VideoToggleManager> videoToggleManagerProvider,
      Provider<VideoLikeManager> videoLikeManagerProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider,
      Provider<GetRolfVideos> getRolfVideosProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Each field is final and set once here, so a factory never switches providers during its
    // life.
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.getFineRepositoryProvider = getFineRepositoryProvider;
    this.isFinesFinesMonitoringEnabledProvider = isFinesFinesMonitoringEnabledProvider;
    this.getActiveEntriesProvider = getActiveEntriesProvider;
    this.setEntryHiddenRepositoryProvider = setEntryHiddenRepositoryProvider;
    this.specialAnnouncementRepositoryProvider = specialAnnouncementRepositoryProvider;
    this.getNotificationsCountProvider = getNotificationsCountProvider;
    this.mainCatalogCarsProvider = mainCatalogCarsProvider;
    this.getPersonalOffersProvider = getPersonalOffersProvider;
    this.getNotRatedServiceHistoryEntriesProvider = getNotRatedServiceHistoryEntriesProvider;
    this.setServiceHistoryEntryHiddenRepositoryProvider = setServiceHistoryEntryHiddenRepositoryProvider;
    this.getPromoEventsProvider = getPromoEventsProvider;
    this.getExpertArticlesProvider = getExpertArticlesProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getNotRatedUsedEntriesProvider = getNotRatedUsedEntriesProvider;
    this.updateFavoriteCarInteractorProvider = updateFavoriteCarInteractorProvider;
    this.favoriteObserverProvider = favoriteObserverProvider;
    this.catalogEventsProvider = catalogEventsProvider;
    // Kept apart from analyticsTrackerProvider, which is assigned last, because the two feed
    // different steps: this one the constructor, that one the member injection after it.
    this.trackerProvider = trackerProvider;
    this.insuranceChapterRemoteRepositoryProvider = insuranceChapterRemoteRepositoryProvider;
    this.insuranceServicesRemoteRepositoryProvider = insuranceServicesRemoteRepositoryProvider;
    this.profileCarDaoProvider = profileCarDaoProvider;
    this.getLinksConfigProvider = getLinksConfigProvider;
    this.getLinksConfigV2Provider = getLinksConfigV2Provider;
    this.getCarForCalculationProvider = getCarForCalculationProvider;
    this.getBannersProvider = getBannersProvider;
    this.getEdmVisibleProvider = getEdmVisibleProvider;
    this.chatUserProvider = chatUserProvider;
    this.appMetricaRepositoryProvider = appMetricaRepositoryProvider;
    this.getSettingsContentsProvider = getSettingsContentsProvider;
    this.registrationInLoyaltyProvider = registrationInLoyaltyProvider;
    this.videoToggleManagerProvider = videoToggleManagerProvider;
    this.videoLikeManagerProvider = videoLikeManagerProvider;
    this.videoPreviewCacheManagerProvider = videoPreviewCacheManagerProvider;
    this.getRolfVideosProvider = getRolfVideosProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Each call builds a fresh MainViewModel in two steps, construction then member injection;
  // because of that order, the injected tracker is not yet set while the MainViewModel constructor
  // and anything it calls are running.
  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so getAuthStateRepositoryProvider is asked
    // first and contextProvider last, thirty-eight calls in all. If any provider throws, the later
    // ones are never called and no view model is made. For example, if profileCarDaoProvider, the
    // twenty-third, throws, providers twenty-four through thirty-eight and
    // analyticsTrackerProvider are never asked.
    MainViewModel instance = newInstance(getAuthStateRepositoryProvider.get(), getProfileRepositoryProvider.get(), getFineRepositoryProvider.get(), isFinesFinesMonitoringEnabledProvider.get(), getActiveEntriesProvider.get(), setEntryHiddenRepositoryProvider.get(), specialAnnouncementRepositoryProvider.get(), getNotificationsCountProvider.get(), mainCatalogCarsProvider.get(), getPersonalOffersProvider.get(), getNotRatedServiceHistoryEntriesProvider.get(), setServiceHistoryEntryHiddenRepositoryProvider.get(), getPromoEventsProvider.get(), getExpertArticlesProvider.get(), getProfileCarsProvider.get(), getNotRatedUsedEntriesProvider.get(), updateFavoriteCarInteractorProvider.get(), favoriteObserverProvider.get(), catalogEventsProvider.get(), trackerProvider.get(), insuranceChapterRemoteRepositoryProvider.get(), insuranceServicesRemoteRepositoryProvider.get(), profileCarDaoProvider.get(), getLinksConfigProvider.get(), getLinksConfigV2Provider.get(), getCarForCalculationProvider.get(), getBannersProvider.get(), getEdmVisibleProvider.get(), chatUserProvider.get(), appMetricaRepositoryProvider.get(), getSettingsContentsProvider.get(), registrationInLoyaltyProvider.get(), videoToggleManagerProvider.get(), videoLikeManagerProvider.get(), videoPreviewCacheManagerProvider.get(), getRolfVideosProvider.get(), baseUrlConfigHolderProvider.get(), contextProvider.get());
    // Runs only after the constructor returns and takes a thirty-ninth value from a different
    // provider than the twentieth constructor argument; whether this tracker is the same object as
    // the constructor's tracker depends entirely on the two providers the caller supplied.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // Nothing is cached, so two get() calls return two separate view models; any sharing must come
    // from whoever holds this factory.
    return instance;
  }

  // Static entry point with the same thirty-nine parameters, in the same order, as the
  // constructor; since trackerProvider and analyticsTrackerProvider share a type, swapping them
  // compiles and silently changes which tracker goes to the constructor and which is injected
  // afterward.
  public static MainViewModel_Factory create(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<GetFineRepository> getFineRepositoryProvider,
      Provider<IsFinesFinesMonitoringEnabled> isFinesFinesMonitoringEnabledProvider,
      Provider<GetActiveEntries> getActiveEntriesProvider,
      Provider<SetEntryHiddenRepository> setEntryHiddenRepositoryProvider,
      Provider<GetSpecialAnnouncementRepository> specialAnnouncementRepositoryProvider,
      Provider<NotificationsCount> getNotificationsCountProvider,
      Provider<MainCatalogCars> mainCatalogCarsProvider,
      Provider<GetPersonalOffers> getPersonalOffersProvider,
      Provider<GetNotRatedServiceHistoryEntries> getNotRatedServiceHistoryEntriesProvider,
      Provider<SetServiceHistoryEntryHiddenRepository> setServiceHistoryEntryHiddenRepositoryProvider,
      Provider<GetPromoEventsRepository> getPromoEventsProvider,
      Provider<GetExpertArticlesRepository> getExpertArticlesProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetNotRatedUserEntries> getNotRatedUsedEntriesProvider,
      Provider<UpdateFavoriteCarInteractor> updateFavoriteCarInteractorProvider,
      Provider<FavoriteObserver> favoriteObserverProvider,
      Provider<CatalogEvents> catalogEventsProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<InsuranceChapterRemoteRepository> insuranceChapterRemoteRepositoryProvider,
      Provider<InsuranceServicesRemoteRepository> insuranceServicesRemoteRepositoryProvider,
      Provider<ProfileCarDao> profileCarDaoProvider,
      Provider<GetLinksConfig> getLinksConfigProvider,
      Provider<GetLinksConfigV2> getLinksConfigV2Provider,
      Provider<GetCarForCalculation> getCarForCalculationProvider,
      Provider<GetBanners> getBannersProvider, Provider<GetEdmVisible> getEdmVisibleProvider,
      Provider<ChatUser> chatUserProvider,
      Provider<AppMetricaRepository> appMetricaRepositoryProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<RegistrationInLoyalty> registrationInLoyaltyProvider,
      Provider<VideoToggleManager> videoToggleManagerProvider,
      Provider<VideoLikeManager> videoLikeManagerProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider,
      Provider<GetRolfVideos> getRolfVideosProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Passes every provider through positionally without resolving any, so no dependency is
    // created until get() is called on the returned factory.
    return new MainViewModel_Factory(getAuthStateRepositoryProvider, getProfileRepositoryProvider, getFineRepositoryProvider, isFinesFinesMonitoringEnabledProvider, getActiveEntriesProvider, setEntryHiddenRepositoryProvider, specialAnnouncementRepositoryProvider, getNotificationsCountProvider, mainCatalogCarsProvider, getPersonalOffersProvider, getNotRatedServiceHistoryEntriesProvider, setServiceHistoryEntryHiddenRepositoryProvider, getPromoEventsProvider, getExpertArticlesProvider, getProfileCarsProvider, getNotRatedUsedEntriesProvider, updateFavoriteCarInteractorProvider, favoriteObserverProvider, catalogEventsProvider, trackerProvider, insuranceChapterRemoteRepositoryProvider, insuranceServicesRemoteRepositoryProvider, profileCarDaoProvider, getLinksConfigProvider, getLinksConfigV2Provider, getCarForCalculationProvider, getBannersProvider, getEdmVisibleProvider, chatUserProvider, appMetricaRepositoryProvider, getSettingsContentsProvider, registrationInLoyaltyProvider, videoToggleManagerProvider, videoLikeManagerProvider, videoPreviewCacheManagerProvider, getRolfVideosProvider, baseUrlConfigHolderProvider, contextProvider, analyticsTrackerProvider);
  }

  // Calls the MainViewModel constructor and nothing more, so an instance made here has not had its
  // analytics tracker injected; a caller using it outside get() must call
  // BaseViewModel_MembersInjector.injectAnalyticsTracker itself.
  public static MainViewModel newInstance(GetAuthStateRepository getAuthStateRepository,
      ProfileRepository getProfileRepository, GetFineRepository getFineRepository,
      IsFinesFinesMonitoringEnabled isFinesFinesMonitoringEnabled, GetActiveEntries getActiveEntries,
      SetEntryHiddenRepository setEntryHiddenRepository,
      GetSpecialAnnouncementRepository specialAnnouncementRepository,
      NotificationsCount getNotificationsCount, MainCatalogCars mainCatalogCars,
      GetPersonalOffers getPersonalOffers,
      GetNotRatedServiceHistoryEntries getNotRatedServiceHistoryEntries,
      SetServiceHistoryEntryHiddenRepository setServiceHistoryEntryHiddenRepository,
      GetPromoEventsRepository getPromoEvents, GetExpertArticlesRepository getExpertArticles,
      GetProfileCars getProfileCars, GetNotRatedUserEntries getNotRatedUsedEntries,
      UpdateFavoriteCarInteractor updateFavoriteCarInteractor, FavoriteObserver favoriteObserver,
      CatalogEvents catalogEvents, AnalyticsTracker tracker,
      InsuranceChapterRemoteRepository insuranceChapterRemoteRepository,
      InsuranceServicesRemoteRepository insuranceServicesRemoteRepository,
      ProfileCarDao profileCarDao, GetLinksConfig getLinksConfig,
      GetLinksConfigV2 getLinksConfigV2, GetCarForCalculation getCarForCalculation,
      GetBanners getBanners, GetEdmVisible getEdmVisible, ChatUser chatUser,
      AppMetricaRepository appMetricaRepository, GetSettingsContents getSettingsContents,
      RegistrationInLoyalty registrationInLoyalty, VideoToggleManager videoToggleManager,
      VideoLikeManager videoLikeManager, VideoPreviewCacheManager videoPreviewCacheManager,
      GetRolfVideos getRolfVideos, BaseUrlConfigHolder baseUrlConfigHolder, Context context) {
    // Arguments are forwarded positionally in parameter order, so any change to the MainViewModel
    // constructor's parameter list needs matching changes here, in get(), and in the provider
    // fields.
    return new MainViewModel(getAuthStateRepository, getProfileRepository, getFineRepository, isFinesFinesMonitoringEnabled, getActiveEntries, setEntryHiddenRepository, specialAnnouncementRepository, getNotificationsCount, mainCatalogCars, getPersonalOffers, getNotRatedServiceHistoryEntries, setServiceHistoryEntryHiddenRepository, getPromoEvents, getExpertArticles, getProfileCars, getNotRatedUsedEntries, updateFavoriteCarInteractor, favoriteObserver, catalogEvents, tracker, insuranceChapterRemoteRepository, insuranceServicesRemoteRepository, profileCarDao, getLinksConfig, getLinksConfigV2, getCarForCalculation, getBanners, getEdmVisible, chatUser, appMetricaRepository, getSettingsContents, registrationInLoyalty, videoToggleManager, videoLikeManager, videoPreviewCacheManager, getRolfVideos, baseUrlConfigHolder, context);
  }
}
