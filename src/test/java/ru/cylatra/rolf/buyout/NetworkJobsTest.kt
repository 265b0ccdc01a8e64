package ru.cylatra.rolf.buyout

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.App
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.about.ui.AboutAppViewModel
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens

/** The headers every call carries, the token refresh on a 401 and the logout when the refresh fails. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun anonymousIdThenRefreshOn401ThenLogout() {
        val activity = JobKit.start(backend)
        val app = activity.application as App
        // signed out: the calls of the start carry the app's stored anonymous id
        val uuid = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("unauthorized_user_uuid", null)
        assertTrue("anonymous ids seen: ${backend.anonymous.keys}", uuid != null && backend.anonymous.containsKey(uuid))

        JobKit.storeTokens(activity, backend)
        val first = app.authStorage.accessToken
        backend.expireTokens()
        JobKit.open(activity, Screens.about(), seconds = 3.0)
        val about = JobKit.vm<AboutAppViewModel>(JobKit.top(activity)!!)
        // the 401 led to a refresh, the retry with the new token got the page
        assertTrue(JobKit.until(10.0) { about.info.value.content.orEmpty().contains("Приложение для владельцев") })
        assertNotEquals(first, app.authStorage.accessToken)
        assertTrue(app.authStorage.isUserAuthorized)

        // the refresh token expired too: the refresh fails and the user is logged out
        backend.expireTokens(alsoRefresh = true)
        JobKit.back(activity)
        JobKit.open(activity, Screens.about())
        assertTrue(JobKit.until(10.0) { app.authStorage.accessToken.isEmpty() })
        assertEquals("", app.authStorage.refreshToken)
        assertFalse(app.authStorage.isUserAuthorized)
    }
}
