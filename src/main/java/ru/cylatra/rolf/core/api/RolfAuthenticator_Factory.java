/*
 * Dagger factory for RolfAuthenticator. The authenticator needs, among others, the app context,
 * the refresh API, the auth, user, app and passcode stores, a navigation router, the analytics
 * tracker, a chat user and many persistence DAOs. The factory holds one provider per constructor
 * parameter and resolves none of them when it is created. On get() it resolves 26 of them in
 * parameter order and passes the results to newInstance. It hands over the SubscribeChatEvents
 * provider itself instead of a resolved value, leaving RolfAuthenticator to call it if and when it
 * needs one.
 */
package ru.cylatra.rolf.core.api;

import android.content.Context;

import com.github.terrakok.cicerone.Router;
import com.galvevo.sdk.GalveVoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AppStore;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.api.RefreshApi;
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents;
import ru.cylatra.rolf.main.persistance.CampaignEntityDao;
import ru.cylatra.rolf.main.persistance.DksoDao;
import ru.cylatra.rolf.main.persistance.FineDao;
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao;
import ru.cylatra.rolf.main.persistance.MyRolfDao;
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao;
import ru.cylatra.rolf.main.persistance.ProfileCarDao;
import ru.cylatra.rolf.main.persistance.ProfileDao;
import ru.cylatra.rolf.main.persistance.RecommendationEntityDao;
import ru.cylatra.rolf.main.persistance.UserEntryDao;
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao;
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao;
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao;
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao;
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao;
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao;

public final class RolfAuthenticator_Factory implements Factory<RolfAuthenticator> {
  /**
   * The fields follow the constructor's parameter order, which keeps the positional argument lists
   * in get(), create and newInstance easy to check against it.
   */
  private final Provider<Context> contextProvider;

  /**
   * The refresh API is passed through unchanged; the factory never calls it.
   */
  private final Provider<RefreshApi> refreshProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<ChatUser> chatUserProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  private final Provider<GalveVoManager> galveVoManagerProvider;

  /**
   * From here on the providers are mostly DAOs. Each one is resolved exactly once per get(), so
   * whether repeated get() calls share a DAO instance depends on how the bound provider is scoped.
   */
  private final Provider<UserEntryDao> userEntryDaoProvider;

  private final Provider<ProfileCarDao> profileCarsProvider;

  private final Provider<ServiceHistoryEntryDao> serviceHistoryEntriesDaoProvider;

  private final Provider<NotRatedServiceHistoryEntryDao> notRatedServiceHistoryEntryDaoProvider;

  /**
   * The tracker sits among the DAO providers, 15th of the 27 parameters, and must keep that
   * position in every argument list.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NotRatedUserEntryDao> notRatedUserEntryDaoProvider;

  private final Provider<PersonalOfferDao> personalOfferDaoProvider;

  private final Provider<FineDao> fineDaoProvider;

  private final Provider<MyRolfDao> myRolfProvider;

  private final Provider<DksoDao> dksoDaoProvider;

  private final Provider<InsurancePolicyDao> insurancePolicyDaoProvider;

  private final Provider<CampaignEntityDao> campaignEntityDaoProvider;

  private final Provider<RecommendationEntityDao> recommendationEntityDaoProvider;

  private final Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider;

  private final Provider<DocumentsDao> documentsDaoProvider;

  private final Provider<MainCatalogCarDao> mainCatalogCarDaoProvider;

  /**
   * Unlike every other field, this provider reaches RolfAuthenticator unresolved; the factory
   * itself never calls its get().
   */
  private final Provider<SubscribeChatEvents> subscribeChatEventsProvider;

  /**
   * Only stores the 27 providers. No provider is called here, so creating the factory never
   * triggers the construction of any dependency.
   */
  public RolfAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<RefreshApi> refreshProvider, Provider<AppStore> appStoreProvider,
      Provider<AuthStorage> authStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<ChatUser> chatUserProvider,
      Provider<Router> routerProvider, Provider<PasscodeStorage> passcodeStorageProvider,
      Provider<GalveVoManager> galveVoManagerProvider,
      Provider<UserEntryDao> userEntryDaoProvider, Provider<ProfileCarDao> profileCarsProvider,
      Provider<ServiceHistoryEntryDao> serviceHistoryEntriesDaoProvider,
      Provider<NotRatedServiceHistoryEntryDao> notRatedServiceHistoryEntryDaoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NotRatedUserEntryDao> notRatedUserEntryDaoProvider,
      Provider<PersonalOfferDao> personalOfferDaoProvider, Provider<FineDao> fineDaoProvider,
      Provider<MyRolfDao> myRolfProvider, Provider<DksoDao> dksoDaoProvider,
      Provider<InsurancePolicyDao> insurancePolicyDaoProvider,
      Provider<CampaignEntityDao> campaignEntityDaoProvider,
      Provider<RecommendationEntityDao> recommendationEntityDaoProvider,
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider,
      Provider<DocumentsDao> documentsDaoProvider, Provider<MainCatalogCarDao> mainCatalogCarDaoProvider,
      Provider<SubscribeChatEvents> subscribeChatEventsProvider) {
    this.contextProvider = contextProvider;
    this.refreshProvider = refreshProvider;
    this.appStoreProvider = appStoreProvider;
    this.authStorageProvider = authStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.chatUserProvider = chatUserProvider;
    this.routerProvider = routerProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
    this.galveVoManagerProvider = galveVoManagerProvider;
    this.userEntryDaoProvider = userEntryDaoProvider;
    this.profileCarsProvider = profileCarsProvider;
    this.serviceHistoryEntriesDaoProvider = serviceHistoryEntriesDaoProvider;
    this.notRatedServiceHistoryEntryDaoProvider = notRatedServiceHistoryEntryDaoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.notRatedUserEntryDaoProvider = notRatedUserEntryDaoProvider;
    this.personalOfferDaoProvider = personalOfferDaoProvider;
    this.fineDaoProvider = fineDaoProvider;
    this.myRolfProvider = myRolfProvider;
    this.dksoDaoProvider = dksoDaoProvider;
    this.insurancePolicyDaoProvider = insurancePolicyDaoProvider;
    this.campaignEntityDaoProvider = campaignEntityDaoProvider;
    this.recommendationEntityDaoProvider = recommendationEntityDaoProvider;
    this.nextMaintenanceClosedDaoProvider = nextMaintenanceClosedDaoProvider;
    this.documentsDaoProvider = documentsDaoProvider;
    this.mainCatalogCarDaoProvider = mainCatalogCarDaoProvider;
    this.subscribeChatEventsProvider = subscribeChatEventsProvider;
  }

  @Override
  public RolfAuthenticator get() {
    // Java evaluates these arguments left to right, so dependencies are built from context through
    // mainCatalogCarDao in that order. If one provider throws, the providers after it are not
    // called and no authenticator is returned. The last argument is the raw
    // subscribeChatEventsProvider, which matches the Provider-typed last parameter of newInstance.
    return newInstance(contextProvider.get(), refreshProvider.get(), appStoreProvider.get(), authStorageProvider.get(), userStorageProvider.get(), profileDaoProvider.get(), chatUserProvider.get(), routerProvider.get(), passcodeStorageProvider.get(), galveVoManagerProvider.get(), userEntryDaoProvider.get(), profileCarsProvider.get(), serviceHistoryEntriesDaoProvider.get(), notRatedServiceHistoryEntryDaoProvider.get(), analyticsTrackerProvider.get(), notRatedUserEntryDaoProvider.get(), personalOfferDaoProvider.get(), fineDaoProvider.get(), myRolfProvider.get(), dksoDaoProvider.get(), insurancePolicyDaoProvider.get(), campaignEntityDaoProvider.get(), recommendationEntityDaoProvider.get(), nextMaintenanceClosedDaoProvider.get(), documentsDaoProvider.get(), mainCatalogCarDaoProvider.get(), subscribeChatEventsProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same 27 providers in the same
   * order.
   */
  public static RolfAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<RefreshApi> refreshProvider, Provider<AppStore> appStoreProvider,
      Provider<AuthStorage> authStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<ChatUser> chatUserProvider,
      Provider<Router> routerProvider, Provider<PasscodeStorage> passcodeStorageProvider,
      Provider<GalveVoManager> galveVoManagerProvider,
      Provider<UserEntryDao> userEntryDaoProvider, Provider<ProfileCarDao> profileCarsProvider,
      Provider<ServiceHistoryEntryDao> serviceHistoryEntriesDaoProvider,
      Provider<NotRatedServiceHistoryEntryDao> notRatedServiceHistoryEntryDaoProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NotRatedUserEntryDao> notRatedUserEntryDaoProvider,
      Provider<PersonalOfferDao> personalOfferDaoProvider, Provider<FineDao> fineDaoProvider,
      Provider<MyRolfDao> myRolfProvider, Provider<DksoDao> dksoDaoProvider,
      Provider<InsurancePolicyDao> insurancePolicyDaoProvider,
      Provider<CampaignEntityDao> campaignEntityDaoProvider,
      Provider<RecommendationEntityDao> recommendationEntityDaoProvider,
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider,
      Provider<DocumentsDao> documentsDaoProvider, Provider<MainCatalogCarDao> mainCatalogCarDaoProvider,
      Provider<SubscribeChatEvents> subscribeChatEventsProvider) {
    return new RolfAuthenticator_Factory(contextProvider, refreshProvider, appStoreProvider, authStorageProvider, userStorageProvider, profileDaoProvider, chatUserProvider, routerProvider, passcodeStorageProvider, galveVoManagerProvider, userEntryDaoProvider, profileCarsProvider, serviceHistoryEntriesDaoProvider, notRatedServiceHistoryEntryDaoProvider, analyticsTrackerProvider, notRatedUserEntryDaoProvider, personalOfferDaoProvider, fineDaoProvider, myRolfProvider, dksoDaoProvider, insurancePolicyDaoProvider, campaignEntityDaoProvider, recommendationEntityDaoProvider, nextMaintenanceClosedDaoProvider, documentsDaoProvider, mainCatalogCarDaoProvider, subscribeChatEventsProvider);
  }

  /**
   * Takes 26 resolved dependencies plus the SubscribeChatEvents provider. Code outside Dagger can
   * use it to build an authenticator directly, but must pass a provider for that last parameter,
   * not an instance.
   */
  public static RolfAuthenticator newInstance(Context context, RefreshApi refresh,
      AppStore appStore, AuthStorage authStorage, UserStorage userStorage, ProfileDao profileDao,
      ChatUser chatUser, Router router, PasscodeStorage passcodeStorage,
      GalveVoManager galveVoManager, UserEntryDao userEntryDao,
      ProfileCarDao profileCars, ServiceHistoryEntryDao serviceHistoryEntriesDao,
      NotRatedServiceHistoryEntryDao notRatedServiceHistoryEntryDao,
      AnalyticsTracker analyticsTracker, NotRatedUserEntryDao notRatedUserEntryDao,
      PersonalOfferDao personalOfferDao, FineDao fineDao, MyRolfDao myRolf, DksoDao dksoDao,
      InsurancePolicyDao insurancePolicyDao, CampaignEntityDao campaignEntityDao,
      RecommendationEntityDao recommendationEntityDao,
      NextMaintenanceClosedDao nextMaintenanceClosedDao, DocumentsDao documentsDao,
      MainCatalogCarDao mainCatalogCarDao,
      Provider<SubscribeChatEvents> subscribeChatEventsProvider) {
    // Arguments are forwarded by position, so this order must match RolfAuthenticator's
    // constructor. Adding or removing a dependency means changing the fields, constructor, create,
    // get and this method together.
    return new RolfAuthenticator(context, refresh, appStore, authStorage, userStorage, profileDao, chatUser, router, passcodeStorage, galveVoManager, userEntryDao, profileCars, serviceHistoryEntriesDao, notRatedServiceHistoryEntryDao, analyticsTracker, notRatedUserEntryDao, personalOfferDao, fineDao, myRolf, dksoDao, insurancePolicyDao, campaignEntityDao, recommendationEntityDao, nextMaintenanceClosedDao, documentsDao, mainCatalogCarDao, subscribeChatEventsProvider);
  }
}
