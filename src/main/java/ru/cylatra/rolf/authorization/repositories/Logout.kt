/*
 * Logs the user out on this device: it discards auth tokens, the stored profile, the passcode and
 * the cached header state, and it wipes the per-user Room tables. It also points the OneSignal and
 * GalveVo identities at chatUser.id(), refreshes notification badges and records a logout
 * analytics event. Every collaborator comes in through injection, and the class keeps no state of
 * its own. Each call runs the whole sequence in one coroutine, and a step that throws stops every
 * step after it.
 */
package ru.cylatra.rolf.authorization.repositories

import com.galvevo.sdk.GalveVoManager
import com.onesignal.OneSignal
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.userx.UserX
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.RolfUserStorage
import ru.cylatra.rolf.launcher.badge.NotificationBadgeController
import ru.cylatra.rolf.main.data.cache.HeaderStateCache
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents
import ru.cylatra.rolf.main.persistance.CampaignEntityDao
import ru.cylatra.rolf.main.persistance.DksoDao
import ru.cylatra.rolf.main.persistance.FineDao
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao
import ru.cylatra.rolf.main.persistance.LoyaltyCardDao
import ru.cylatra.rolf.main.persistance.MyRolfDao
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.persistance.ProfileDao
import ru.cylatra.rolf.main.persistance.RecommendationEntityDao
import ru.cylatra.rolf.main.persistance.UserEntryDao
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao

/**
 * galveVoManager is nullable, so a dependency graph that provides no GalveVo SDK can still build
 * this class.
 */
class Logout @Inject constructor(
    private val authStorage: AuthStorage,
    private val userStorage: RolfUserStorage,
    private val profileDao: ProfileDao,
    private val passcodeStorage: PasscodeStorage,
    private val chatUser: ChatUser,
    private val badgeController: NotificationBadgeController,
    private val analyticsTracker: AnalyticsTracker,
    private val appStore: AppStore,
    private val galveVoManager: GalveVoManager?,
    private val userEntryDao: UserEntryDao,
    private val profileCars: ProfileCarDao,
    private val serviceHistoryEntriesDao: ServiceHistoryEntryDao,
    private val notRatedServiceHistoryEntryDao: NotRatedServiceHistoryEntryDao,
    private val notRatedUserEntryDao: NotRatedUserEntryDao,
    private val personalOfferDao: PersonalOfferDao,
    private val fineDao: FineDao,
    private val myRolf: MyRolfDao,
    private val dksoDao: DksoDao,
    private val insurancePolicyDao: InsurancePolicyDao,
    private val campaignEntityDao: CampaignEntityDao,
    private val recommendationEntityDao: RecommendationEntityDao,
    private val nextMaintenanceClosedDao: NextMaintenanceClosedDao,
    private val documentsDao: DocumentsDao,
    private val mainCatalogCarDao: MainCatalogCarDao,
    private val loyaltyCardDao: LoyaltyCardDao,
    private val headerStateCache: HeaderStateCache,
    private val subscribeChatEventsProvider: Provider<SubscribeChatEvents>
) {
    /**
     * Tokens and the stored profile are dropped first. If any later step throws, the session
     * credentials are already gone, even though some cached data may remain.
     */
    suspend operator fun invoke() {
        authStorage.dropTokens()
        userStorage.dropProfile()
        // ProfileDao.delete is a blocking Room call, which Room refuses on the main thread
        withContext(Dispatchers.IO) { profileDao.delete() }
        passcodeStorage.clear()
        headerStateCache.clearCache()
        // chatUser.id() is read separately for the tag, the new external id and GalveVo. The
        // OneSignal binding is removed before the new external id is set, so the device never
        // holds two ids at once.
        OneSignal.sendTag("user", chatUser.id())
        OneSignal.removeExternalUserId()
        OneSignal.setExternalUserId(chatUser.id())
        // The badge count is refreshed first, and then the MyRolf badge is removed.
        badgeController.refreshBadge()
        badgeController.removeMyRolfBadge()
        analyticsTracker.logEvent(AnalyticsEvent.Logout())
        // Only the mileage car keys for slots 1 to 3 are removed, and keys for any other slot stay
        // in appStore.
        appStore.remove("PROFILE_PROBEG_CAR_1_ID")
        appStore.remove("PROFILE_PROBEG_CAR_2_ID")
        appStore.remove("PROFILE_PROBEG_CAR_3_ID")

        // UserX gets the fixed id "0", unlike OneSignal and GalveVo, which take chatUser.id().
        UserX.setUserId("0")
        // Skipped when no GalveVoManager was injected.
        galveVoManager?.setUserId(chatUser.id())

        // The per-user tables are cleared one DAO call at a time, in this order. If one call
        // throws, the tables listed after it keep their rows until the next successful logout.
        userEntryDao.delete()
        profileCars.deleteAll()
        serviceHistoryEntriesDao.delete()
        notRatedServiceHistoryEntryDao.deleteAll()
        notRatedUserEntryDao.deleteAll()
        personalOfferDao.deleteAll()
        fineDao.deleteAll()
        myRolf.delete()
        dksoDao.deleteAll()
        insurancePolicyDao.delete()
        campaignEntityDao.deleteAll()
        recommendationEntityDao.deleteAll()
        nextMaintenanceClosedDao.clear()
        documentsDao.clear()
        mainCatalogCarDao.clear()
        loyaltyCardDao.clear()
    }
}
