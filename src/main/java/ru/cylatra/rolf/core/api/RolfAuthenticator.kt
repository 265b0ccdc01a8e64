/*
 * Recovers from authentication challenges on OkHttp calls by refreshing the tokens synchronously
 * and replaying the request with the new bearer token. When refreshing fails or the challenge
 * keeps repeating, it logs the user out instead. authenticate drives the flow: it calls
 * refreshToken, then uses responseCount to limit retries. On logout, doExit clears stored
 * credentials and local tables and resets push and analytics identities. The exit flag stops the
 * logout from running twice, and it is reset only by a block posted to the main looper.
 */
package ru.cylatra.rolf.core.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.galvevo.sdk.GalveVoManager
import com.onesignal.OneSignal
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import pro.userx.UserX
import ru.cylatra.rolf.App
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.RefreshApi
import ru.cylatra.rolf.main.api.requests.RefreshTokenRequest
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents
import ru.cylatra.rolf.main.persistance.CampaignEntityDao
import ru.cylatra.rolf.main.persistance.DksoDao
import ru.cylatra.rolf.main.persistance.FineDao
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao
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

class RolfAuthenticator @Inject constructor(
    private val context: Context,
    private val refresh: RefreshApi,
    private val appStore: AppStore,
    private val authStorage: AuthStorage,
    private val userStorage: UserStorage,
    private val profileDao: ProfileDao,
    private val chatUser: ChatUser,
    private val router: Router,
    private val passcodeStorage: PasscodeStorage,
    private val galveVoManager: GalveVoManager?,
    private val userEntryDao: UserEntryDao,
    private val profileCars: ProfileCarDao,
    private val serviceHistoryEntriesDao: ServiceHistoryEntryDao,
    private val notRatedServiceHistoryEntryDao: NotRatedServiceHistoryEntryDao,
    private val analyticsTracker: AnalyticsTracker,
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
    private val subscribeChatEventsProvider: Provider<SubscribeChatEvents>
) : Authenticator, CoroutineScope {

    // Prevents the logout sequence from running again until the previous one finishes
    @Volatile private var exit = true

    /**
     * Each read builds a new Job, so every launch here gets its own parent Job, not one shared by
     * the class.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /**
     * Returning null tells OkHttp to stop retrying and hand the last response to the caller. A
     * refresh is attempted before the retry count is checked, so even a request past the limit
     * triggers one more refresh call.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshedToken = refreshToken(authStorage)

        return if (refreshedToken) {
            val responseCount = responseCount(response)
            // The chain holds the current response plus every earlier one. For example, the first
            // challenge counts 1, and after three replays the fourth challenge counts 4, which is
            // above 3, so the user is logged out.
            if (responseCount > RETRY_COUNT) {
                doExit()
                null
            } else {
                response.request
                    .newBuilder()
                    .header("Authorization", "Bearer ${authStorage.accessToken}")
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .build()
            }
        } else {
            doExit()
            null
        }
    }

    /**
     * Runs the refresh call with execute(), so it blocks the calling OkHttp thread. An empty
     * refresh token returns false without any network call. An IOException also gives false and
     * leads to logout, while other exceptions propagate to the caller.
     */
    private fun refreshToken(storage: AuthStorage): Boolean {
        if (storage.refreshToken.isEmpty()) {
            return false
        }
        try {
            val repsonse = refresh.refreshToken(RefreshTokenRequest(storage.refreshToken))
                .execute()

            val loginDataResponse = repsonse.body()
            // New tokens are saved only when the response is successful and both the body and its
            // data are non-null. Any other outcome leaves the stored tokens unchanged.
            return if (repsonse.isSuccessful && loginDataResponse != null && loginDataResponse.data != null) {
                repsonse.body()?.data?.let { authStorage.saveTokens(it) }
                true
            } else {
                false
            }
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * Starts at 1 for the given response and adds one for each priorResponse link. A null argument
     * still returns 1.
     */
    private fun responseCount(response: Response?): Int {
        var count = 1
        var resp = response
        while (true) {
            resp = resp?.priorResponse
            if (resp == null) {
                break
            }
            count++
        }

        return count
    }

    /**
     * The method is synchronized and checks the flag, so concurrent or repeated calls return at
     * once until the posted main-thread block sets exit back to true.
     */
    @Synchronized
    fun doExit() {
        if (!exit) {
            return
        }

        this.exit = false

        // Read before dropTokens so that the later decision about the login sheet reflects the
        // state before the logout.
        val wasAuthorized = authStorage.isUserAuthorized
        authStorage.dropTokens()
        userStorage.dropProfile()
        profileDao.delete()
        passcodeStorage.clear()

        // Sends the chat user id as the "user" push tag. It then replaces the external push id
        // with that same chat id.
        chatUser.id().also { OneSignal.sendTag("user", it) }
        OneSignal.removeExternalUserId()
        OneSignal.setExternalUserId(chatUser.id())

        analyticsTracker.logEvent(AnalyticsEvent.Logout())

        // Clears the three stored profile car ids by their exact keys.
        appStore.remove("PROFILE_PROBEG_CAR_1_ID")
        appStore.remove("PROFILE_PROBEG_CAR_2_ID")
        appStore.remove("PROFILE_PROBEG_CAR_3_ID")
        UserX.setUserId("0")
        galveVoManager?.setUserId(chatUser.id())

        // Runs on the main dispatcher and is not awaited, so doExit returns before these tables
        // are cleared.
        launch {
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
        }

        // This block runs later on the main thread, and only then is exit reset. The login sheet
        // appears only if context is a LauncherActivity and storage reported the user as
        // authorized before the tokens were dropped.
        Handler(Looper.getMainLooper()).post {
            // Clears badges only when the App instance is available.
            App.INSTANCE?.dropBadges()
            if (wasAuthorized) {
                (context as? LauncherActivity)?.showLoginBottomSheet()
            }
            exit = true
        }
    }

    companion object {
        /**
         * Highest number of chained responses allowed before authenticate gives up and logs out.
         */
        const val RETRY_COUNT = 3
    }
}
