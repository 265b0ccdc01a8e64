/*
 * Keeps the login tokens and their expiry time in AppStore under three fixed keys, and decides
 * from them whether the user counts as signed in. The stream of that status starts from the
 * current value and listens on the injected SharedPreferences, recomputing only when one of the
 * three keys changes.
 */
package ru.cylatra.rolf.core.storage

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.core.utils.DateUtils

class AuthStorageImpl @Inject constructor(
    private val appStore: AppStore,
    private val dateUtils: DateUtils,
    private val sharedPreferences: SharedPreferences
) : AuthStorage {

    override fun isUserAuthorizedFlow(): Flow<Boolean> {
        // The flow is seeded with the current status, so collectors get a value at once; StateFlow
        // then skips updates equal to the last one.
        val flow = MutableStateFlow(isUserAuthorized())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == ACCESS_TOKEN || key == REFRESH_TOKEN || key == TIME_OF_EXPIRATION) {
                flow.value = isUserAuthorized()
            }
        }
        // The listener is registered when the flow is created, not when collection starts.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener lives only as long as the flow is collected
        return flow.onCompletion {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun isUserAuthorized(): Boolean {
        val accessToken = getAccessToken()
        // A blank access token is enough to fail, so expiry is not parsed after dropTokens.
        if (accessToken.isBlank()) return false
        val timeOfExpiration = dateUtils.parseRolfDateString(getTimeOfExpiration())
        // A null parse result also counts as signed out. Otherwise the status is true only if the
        // current date is before expiry and a refresh token is present.
        return timeOfExpiration != null &&
                dateUtils.isCurrentDateBefore(timeOfExpiration) &&
                getRefreshToken().isNotBlank()
    }

    override fun getAccessToken(): String = appStore.getString(ACCESS_TOKEN)

    override fun getRefreshToken(): String = appStore.getString(REFRESH_TOKEN)

    override fun getTimeOfExpiration(): String = appStore.getString(TIME_OF_EXPIRATION)

    override fun saveAccessToken(accessToken: String?) =
        appStore.putString(ACCESS_TOKEN, accessToken)

    override fun saveRefreshToken(refreshToken: String?) =
        appStore.putString(REFRESH_TOKEN, refreshToken)

    override fun saveExpirationTime(expirationTime: String?) =
        appStore.putString(TIME_OF_EXPIRATION, expirationTime)

    override fun saveTokens(data: LoginDataResponse) {
        appStore.putString(ACCESS_TOKEN, data.accessToken)
        appStore.putString(REFRESH_TOKEN, data.refreshToken)
        appStore.putString(TIME_OF_EXPIRATION, data.expirationTime)
    }

    /**
     * Writes empty strings rather than removing the keys, so the getters return blank values and
     * isUserAuthorized returns false.
     */
    override fun dropTokens() {
        appStore.putString(ACCESS_TOKEN, "")
        appStore.putString(REFRESH_TOKEN, "")
        appStore.putString(TIME_OF_EXPIRATION, "")
    }

    companion object {
        private const val ACCESS_TOKEN = "access-token"
        private const val REFRESH_TOKEN = "refresh-token"
        private const val TIME_OF_EXPIRATION = "time-of-expiration"
    }
}
