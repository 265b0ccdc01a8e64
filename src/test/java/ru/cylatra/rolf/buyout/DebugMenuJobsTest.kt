package ru.cylatra.rolf.buyout

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.debug_menu.BuildVariant
import ru.cylatra.rolf.core.debug_menu.UrlConfigContainer
import ru.cylatra.rolf.debug_menu.DebugMenuFragment
import ru.cylatra.rolf.debug_menu.DebugMenuViewModel
import ru.cylatra.rolf.main.Screens

/** The debug menu (toggles, test push with its history, environment switch) and the base-URL setting it drives. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugMenuJobsTest {
    private val backend = BackendStub()
    private val other = BackendStub()

    @After
    fun stop() {
        backend.stop()
        other.stop()
    }

    @Test
    fun togglesTestPushAndEnvironment() {
        val activity = JobKit.start(backend)
        JobKit.open(activity, Screens.debugMenu())
        val menu = JobKit.top(activity) as DebugMenuFragment
        val vm = JobKit.vm<DebugMenuViewModel>(menu)
        assertEquals("prod", vm.debugMenuViewState.value.currentEnvironment)
        assertEquals(BuildVariant.entries.map { it.value }, vm.debugMenuViewState.value.environments)

        // the force-network switch is stored
        Compose.click(menu.requireView(), activity.getString(ru.cylatra.rolf.R.string.force_network_requests))
        assertTrue(menu.debugPreferences.forceNetworkRequests)

        // the frame time monitor switch, as its onChange calls it: on shows the overlay and is stored, off hides it
        // (both before the clock moves on: Robolectric's frames never let the monitor's per-frame callback rest)
        val overlay = activity.findViewById<android.view.View>(ru.cylatra.rolf.R.id.frameRateView)
        menu.updateFrameTimeMonitorEnabled(true)
        assertTrue(menu.debugPreferences.isFrameTimeMonitorEnabled)
        assertEquals(android.view.View.VISIBLE, overlay.visibility)
        menu.updateFrameTimeMonitorEnabled(false)
        assertEquals(android.view.View.GONE, overlay.visibility)

        // a test push with the generated payload: queued, then shown after its delay
        Compose.click(menu.requireView(), "Send test push")
        assertTrue(Compose.texts(menu.requireView()).toString(), Compose.texts(menu.requireView()).any { it.startsWith("Push queued") })
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(JobKit.until(10.0) { shadowOf(nm).allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Debug push type 0" } })

        // clients built earlier follow a base URL chosen later
        val holder = vm.javaClass.getDeclaredField("baseUrlConfigHolder").apply { isAccessible = true }.get(vm) as BaseUrlConfigHolder
        holder.urlConfigContainer = UrlConfigContainer.Local(other.start())
        JobKit.open(activity, Screens.about())
        assertTrue(JobKit.until { other.anonymous.isNotEmpty() })

        // the environment switch: stored for the next start and applied to the holder at once
        JobKit.back(activity)
        vm.changeEnvironment("dev")
        assertEquals(BuildVariant.DEV, holder.buildVariant)
        assertEquals(UrlConfigContainer.Dev, holder.urlConfigContainer)
        assertEquals("dev", activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("SELECTED_ENVIRONMENT", null))
    }
}
