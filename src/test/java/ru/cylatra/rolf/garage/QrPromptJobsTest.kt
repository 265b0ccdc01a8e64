/*
 * Robolectric tests drive the launcher against a fresh BackendStub and check two kinds of QR
 * screen and the notifications prompt. The first test opens the customer QR sheet from the Profile
 * toolbar. The second opens it from a QR deeplink, first signed out and then signed in. The third
 * books a visit at dealer 14 and opens that entry's QR in a separately built QrActivity. The
 * fourth shows the notifications prompt on a resume and checks that a second resume does not bring
 * it back. Each test shares only the stub field, which is stopped after the test.
 */
package ru.cylatra.rolf.garage

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.master.MasterSelectFragment
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.notification.ui.features.notifications_dialog.NotificationsEnableDialog
import ru.cylatra.rolf.profile.QRCodeBottomSheetDialog
import ru.cylatra.rolf.qr.ui.QrActivity
import ru.cylatra.rolf.qr.ui.QrFragment
import ru.cylatra.rolf.service.ServiceKit
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment

/** QR codes (the customer QR sheet from the toolbar, an entry's QR in QrActivity), the prompt to enable notifications. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class QrPromptJobsTest {
    private val backend = BackendStub(confirmAfterSec = 0) // a booked visit is planned at once

    /**
     * JUnit makes a new test instance per test method, so each test gets its own BackendStub field
     * and this stops it after that test alone.
     */
    @After
    fun stop() = backend.stop()

    /** The Profile tab offers the QR once its profile is loaded when it resumes: here the user leaves the app and comes back. */
    @Test
    fun customerQrSheetFromToolbar() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        // Tokens are stored after the app reaches Home. The tabs below are therefore opened as a
        // signed-in user without going through a login screen.
        JobKit.storeTokens(activity, backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.assertShows(activity.findViewById(R.id.garageView), "Sportage")
        // The pause and resume come after the garage shows "Sportage", so the resume happens once
        // the profile data is on screen.
        controller.pause().resume()
        val button = activity.findViewById<android.view.View>(R.id.qrCode)
        JobKit.waitFor("QR button in the toolbar") { button.isShown }
        JobKit.click(button)
        val sheet = JobKit.find<QRCodeBottomSheetDialog>(activity)!!
        // "RL1000" is the code the stub's profile provides, so the sheet must carry the server's
        // value.
        assertEquals("RL1000", sheet.qrCode)
        assertNotNull(sheet.requireView().findViewById<ImageView>(R.id.qr_code_image).drawable)
        JobKit.click(sheet.requireView().findViewById(R.id.close_button))
        // The dialog fragment may still be findable after closing, so the check passes when it is
        // absent or no longer added.
        assertNull(JobKit.find<QRCodeBottomSheetDialog>(activity)?.takeIf { it.isAdded })
    }

    /** A QR link shows the customer's QR sheet to a signed-in user: signed out it shows none, and once signed in on Home it does. */
    @Test
    fun qrLinkShowsTheSheetOnceSignedIn() {
        val activity = JobKit.start(backend)
        // The first delivery comes while signed out, and the next line asserts that no sheet
        // appeared.
        deliver(activity) { putExtra("deeplink", Deeplink.QrCode) }
        assertNull(JobKit.find<QRCodeBottomSheetDialog>(activity))
        // If a login sheet came up, dismissNow removes it at once, before the tab switch and
        // sign-in.
        JobKit.loginSheet(activity)?.dismissNow()
        JobKit.tab(activity, 0)
        JobKit.signIn(activity, backend)
        // The same deeplink is delivered again after sign-in, so only the signed-in state differs
        // between the two deliveries.
        deliver(activity) { putExtra("deeplink", Deeplink.QrCode) }
        JobKit.waitFor("QR sheet") { JobKit.find<QRCodeBottomSheetDialog>(activity) != null }
        assertEquals("RL1000", JobKit.find<QRCodeBottomSheetDialog>(activity)!!.qrCode)
    }

    /** A visit booked at dealer 14 (its dealer, a master, a free hour), once planned, offers its QR. */
    @Test
    fun entryQrOpensQrActivity() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.mainRequestService(source = FastServiceSource.ServiceTypes))
        JobKit.click(JobKit.waitTop<MainRequestServiceFragment>(activity).requireView().findViewById(R.id.dealer_cl))
        val dealers = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(dealers) > 0 }
        // the QR is offered for a planned visit with a VIN at dealer 14
        JobKit.clickItem(dealers, JobKit.vm<NewServiceRequestViewModel>(activity).dealersService.value!!.indexOfFirst { it.dealer.internalDcId == 14 })
        JobKit.waitFor("hours sheet") { JobKit.find<MasterAndDateSelectFragment>(activity)?.dialog?.isShowing == true }
        // The hours sheet is a dialog, so its views are looked up through the dialog window's
        // decorView.
        JobKit.click(JobKit.find<MasterAndDateSelectFragment>(activity)!!.dialog!!.window!!.decorView.findViewById(R.id.selectedMasterContainer))
        JobKit.waitFor("masters") { JobKit.find<MasterSelectFragment>(activity)?.view != null }
        JobKit.clickItem(JobKit.find<MasterSelectFragment>(activity)!!.requireView().findViewById(R.id.mastersList), 0)
        ServiceKit.pickFirstHour(activity)
        JobKit.click(JobKit.waitTop<MainRequestServiceFragment>(activity).requireView().findViewById(R.id.confirm))
        // The visit is checked in the stub's store for PHONE, not on screen. Booking is done once
        // the server holds an entry.
        JobKit.waitFor("the visit") { backend.users.getValue(PHONE).entries.list().isNotEmpty() }
        // single() throws unless exactly one entry exists, so a double booking fails the test
        // here.
        val entry = backend.users.getValue(PHONE).entries.list().single()
        // The latest dialog shown after confirming is closed before moving to the Profile tab.
        JobKit.click(ShadowDialog.getLatestDialog().findViewById(R.id.closeButton))
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // The entry screen is opened by the id the stub gave the new entry, read from its JSON as
        // a long.
        JobKit.open(activity, Screens.serviceEntry(entry.get("id").asLong))
        val screen = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        val qr = screen.findViewById<android.view.View>(R.id.qrNew)
        JobKit.waitFor("entry QR button") { qr.isShown }
        JobKit.click(qr)
        // Robolectric records activities started from this one. The QR click must have started
        // one, and its intent is checked and reused below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(QrActivity::class.java.name, intent.component?.className)
        // QrActivity is built from the recorded intent, so it gets the same extras the entry
        // screen put in.
        val qrActivity = Robolectric.buildActivity(QrActivity::class.java, intent).setup().get()
        JobKit.idle()
        val fragment = qrActivity.supportFragmentManager.fragments.filterIsInstance<QrFragment>().single()
        // The failure message is the fragment's data itself, so a mismatch shows the actual QR
        // contents. The data must include the entry's documentNumber.
        assertTrue(fragment.data!!, fragment.data!!.contains(entry.get("documentNumber").asString))
        assertNotNull(fragment.requireView().findViewById<ImageView>(R.id.qrcode).drawable)
        // screenBrightness runs from 0 to 1 in window attributes, so 1f means the QR screen sets
        // full brightness.
        assertEquals(1f, qrActivity.window.attributes.screenBrightness)
    }

    /** LauncherActivity observes the prompt's state from onCreate and updates it on each resume. */
    @Test
    fun promptToEnableNotificationsAndItsFiveDayRule() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        // Permission is granted but notifications are switched off at the manager. The prompt thus
        // depends on the manager's switch, not only on the permission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        controller.pause().resume()
        JobKit.waitFor("prompt shown") { JobKit.find<NotificationsEnableDialog>(activity)?.view != null }
        JobKit.click(JobKit.find<NotificationsEnableDialog>(activity)!!.requireView().findViewById(R.id.allow))
        // Tapping allow must start the system screen for this app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // isAdded != true also holds when the fragment is gone entirely.
        JobKit.waitFor("prompt closed") { JobKit.find<NotificationsEnableDialog>(activity)?.isAdded != true }
        // shown once: not again within five days
        controller.pause().resume()
        JobKit.idle()
        // The second resume runs within the same test, well under five days after the first
        // showing, so no added prompt is expected.
        assertNull(JobKit.find<NotificationsEnableDialog>(activity)?.takeIf { it.isAdded })
    }
}
