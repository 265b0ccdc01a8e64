package ru.cylatra.rolf.garage

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.notification.ui.features.notifications_dialog.NotificationsEnableDialog
import ru.cylatra.rolf.profile.QRCodeBottomSheetDialog
import ru.cylatra.rolf.qr.ui.QrActivity
import ru.cylatra.rolf.qr.ui.QrFragment
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment

/** B29 QR codes (the customer QR sheet from the toolbar, an entry's QR in QrActivity), B23 the prompt to enable notifications. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class QrPromptJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** The Profile tab offers the QR once its profile is loaded when it resumes: here the user leaves the app and comes back. */
    @Test
    fun b29_customerQrSheetFromToolbar() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.assertShows(activity.findViewById(R.id.garageView), "Sportage")
        controller.pause().resume()
        val button = activity.findViewById<android.view.View>(R.id.qrCode)
        JobKit.waitFor("QR button in the toolbar") { button.isShown }
        JobKit.click(button)
        val sheet = JobKit.find<QRCodeBottomSheetDialog>(activity)!!
        assertEquals("RL1000", sheet.qrCode)
        assertNotNull(sheet.requireView().findViewById<ImageView>(R.id.qr_code_image).drawable)
        JobKit.click(sheet.requireView().findViewById(R.id.close_button))
        assertNull(JobKit.find<QRCodeBottomSheetDialog>(activity)?.takeIf { it.isAdded })
    }

    @Test
    fun b29_entryQrOpensQrActivity() {
        val entry = backend.users[PHONE]!!.entries.add(JsonObject().apply {
            addProperty("internalUserId", 1000); addProperty("entryTypeId", "BS"); addProperty("documentNumber", "R-000777")
            addProperty("createDate", "2026-12-10T10:00:00"); addProperty("entryDate", "2030-12-20T10:00:00"); addProperty("statusId", 15)
            addProperty("status", "Подтверждена"); addProperty("isClosed", false); addProperty("brandName", "Kia"); addProperty("modelName", "Sportage")
            // the QR is offered for a planned visit with a VIN at dealer 14
            addProperty("vin", "XWEPC811DK0012345"); addProperty("dealerCenterId", 14)
        })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.serviceEntry(entry.get("id").asLong))
        val screen = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        val qr = screen.findViewById<android.view.View>(R.id.qrNew)
        JobKit.waitFor("entry QR button") { qr.isShown }
        JobKit.click(qr)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(QrActivity::class.java.name, intent.component?.className)
        val qrActivity = Robolectric.buildActivity(QrActivity::class.java, intent).setup().get()
        JobKit.idle()
        val fragment = qrActivity.supportFragmentManager.fragments.filterIsInstance<QrFragment>().single()
        assertTrue(fragment.data!!, fragment.data!!.contains("R-000777"))
        assertNotNull(fragment.requireView().findViewById<ImageView>(R.id.qrcode).drawable)
        assertEquals(1f, qrActivity.window.attributes.screenBrightness)
    }

    /** LauncherActivity observes the prompt's state from onCreate and updates it on each resume. */
    @Test
    fun b23_promptToEnableNotificationsAndItsFiveDayRule() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        controller.pause().resume()
        JobKit.waitFor("prompt shown") { JobKit.find<NotificationsEnableDialog>(activity)?.view != null }
        JobKit.click(JobKit.find<NotificationsEnableDialog>(activity)!!.requireView().findViewById(R.id.allow))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        JobKit.waitFor("prompt closed") { JobKit.find<NotificationsEnableDialog>(activity)?.isAdded != true }
        // shown once: not again within five days
        controller.pause().resume()
        JobKit.idle()
        assertNull(JobKit.find<NotificationsEnableDialog>(activity)?.takeIf { it.isAdded })
    }
}
