/*
 * Drives the app through one existing service entry's page against a BackendStub and checks both
 * what the screen shows and what the stub ends up holding. Each test books an entry with
 * ServiceKit, may change its status or fields straight in the stub's data, then starts the app,
 * opens the service tab and pushes the entry screen. Calls go through JobKit, whose waits keep
 * each step from running before the screen it needs is on top. After each test the stub is
 * stopped. The calendar test registers PhoneCalendar and reads back what the app inserted into it.
 */
package ru.cylatra.rolf.service

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.request.ui.cancel.ServiceCancelSuccess
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelFragment
import ru.cylatra.rolf.service.request.ui.confirm.ServiceErrorDialog
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment
import ru.cylatra.rolf.service.request.ui.date.ServiceRequestDateFragment

/** One service entry (status, details, actions), cancelling it, adding it to the calendar, changing how the car gets there. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EntryJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun entryShowsItsDetailsAndIsCancelledWithAReason() {
        // dcId 1 is the dealer whose name the page must show at the first assertion below.
        val id = ServiceKit.book(backend, dcId = 1)
        // the dealer confirmed the visit: status 15 ("visit planned"), the one that may be cancelled
        JobKit.call(backend, "POST", "service/confirm-service-entry", """{"clientEntryId":$id}""")
        // a part of its work order is already paid (an invoice billed for the entry, paid)
        backend.users.getValue(JobKit.PHONE).invoices.add(JsonObject().apply { addProperty("objectId", id.toString()); addProperty("amount", 1500.0); addProperty("isPaid", true) })
        // The app is started only after the stub holds the confirmed entry and its paid invoice,
        // so the entry screen loads them on its first fetch.
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val view = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        // Gives the screen's loads time to finish before its text is read.
        JobKit.idle(2.0)
        assertEquals("Дилерский центр Север", view.findViewById<TextView>(R.id.textViewDescriptionDC).text.toString())
        assertEquals("Техническое обслуживание", view.findViewById<TextView>(R.id.textViewDescriptionOfService).text.toString())
        // Only checks that the application number carries the "R_" prefix, since the full number
        // comes from the stub.
        assertTrue(view.findViewById<TextView>(R.id.textViewDescriptionOfApplicationNumber).text.contains("R_"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonCancel).visibility)
        // its work order's row: paid, then the order's sum
        JobKit.waitFor("the work order") { JobKit.count(view.findViewById(R.id.ordersNew)) == 1 }
        // "1 500₽" is the 1500.0 paid invoice added above, formatted with a grouping space and the
        // ruble sign; "4 500₽" is the order's sum as the stub serves it.
        JobKit.assertShows(view.findViewById(R.id.ordersNew), "1 500₽", "4 500₽")

        JobKit.click(view.findViewById(R.id.buttonCancel))
        val cv = JobKit.waitTop<ServiceRequestCancelFragment>(activity).requireView()
        // The cancel button stays disabled until a reason is picked.
        assertTrue(!cv.findViewById<View>(R.id.cancelRequest).isEnabled)
        val reasons = cv.findViewById<RecyclerView>(R.id.rvReasons)
        // Waits for all four reasons before a row is clicked, so position 2 exists.
        JobKit.waitFor("4 reasons") { JobKit.count(reasons) == 4 }
        // Row index 2 is the third reason, which the assertion below expects to reach the backend
        // as refusalReasonId 3.
        JobKit.clickItem(reasons, 2)
        assertTrue(cv.findViewById<View>(R.id.cancelRequest).isEnabled)
        JobKit.click(cv.findViewById(R.id.cancelRequest))
        JobKit.idle(2.0)
        // The outcome is read from the stub's stored entry, not from the screen, so this checks
        // what was actually sent.
        val entry = backend.users.getValue(JobKit.PHONE).entries.get(id)!!
        // 16 is the status the stub gives the entry once it is cancelled from 15.
        assertEquals(16, entry.get("statusId").asInt)
        assertEquals(3, entry.get("refusalReasonId").asInt)
        // The success screen must be among the activity's fragments once the cancel has gone
        // through.
        assertNotNull(JobKit.find<ServiceCancelSuccess>(activity))
    }

    /** The phone's calendar (CalendarContract's provider), which Robolectric lacks: one calendar, the events put in. */
    class PhoneCalendar : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf("_id")).apply { if (uri.path == "/calendars") addRow(arrayOf<Any>(1L)) }
        /**
         * Each insert is kept and answered with the URI plus the list's new size, so the first
         * event gets ".../1".
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { events += values!!; return Uri.withAppendedPath(uri, "${events.size}") }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Held in the companion so that the test, which never holds the provider instance, can
         * read the events after the app's insert.
         */
        companion object { val events = ArrayList<ContentValues>() }
    }

    @Test
    fun plannedVisitIsAddedToTheCalendar() {
        // masterId 501 picks the master whose name the event's description must end with.
        val id = ServiceKit.book(backend, dcId = 1, masterId = 501)
        JobKit.call(backend, "POST", "service/confirm-service-entry", """{"clientEntryId":$id}""")
        val activity = JobKit.start(backend, signedIn = true)
        // Registered under the CalendarContract authority after the activity starts and before the
        // entry opens, so the app's calendar calls reach PhoneCalendar.
        Robolectric.setupContentProvider(PhoneCalendar::class.java, "com.android.calendar")
        // Both permissions are granted up front so the app does not stop to ask for them.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val view = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        // The calendar button shows only once the entry is loaded, so clicking earlier would hit a
        // hidden view.
        JobKit.waitFor("calendar button") { view.findViewById<View>(R.id.imageViewCalendar).isShown }
        JobKit.click(view.findViewById(R.id.imageViewCalendar))
        JobKit.waitFor("calendar event") { PhoneCalendar.events.isNotEmpty() }
        // single() also fails if the click inserted more than one event.
        val event = PhoneCalendar.events.single()
        assertTrue(event.getAsString("title").endsWith("Дилерский центр Север"))
        assertTrue(event.getAsString("description").endsWith("Алексей Смирнов")) // the booking's master
        // The event carries the entry id as its custom app URI, so it can lead back to this entry.
        assertEquals(id.toString(), event.getAsString("customAppUri"))
        // After adding, the button is disabled so the same visit is not added twice.
        assertTrue(!view.findViewById<View>(R.id.imageViewCalendar).isEnabled)
    }

    @Test
    fun visitBookedWithATowTruckIsChangedToComingByOneself() {
        val id = ServiceKit.book(backend, dcId = 1)
        // The entry is changed in the stub before the app starts, so the page loads it as a
        // tow-truck delivery.
        backend.users.getValue(JobKit.PHONE).entries.get(id)!!.addProperty("isDeliveryCar", true)
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val view = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        JobKit.waitFor("the delivery method button") { view.findViewById<View>(R.id.imageViewChangeDeliveryMethod).isShown }
        JobKit.assertShows(view, "Доставить на сервис") // the booking's own way, before it is changed
        JobKit.click(view.findViewById(R.id.imageViewChangeDeliveryMethod))
        JobKit.waitText(activity, "Приеду сам")
        JobKit.clickText(activity, "Приеду сам")
        // Waits on the stub's stored flag, so this passes only once the change reached the
        // backend.
        JobKit.waitFor("delivery changed") { backend.users.getValue(JobKit.PHONE).entries.get(id)!!.get("isDeliveryCar").asBoolean.not() }
    }

    /** A planned visit is moved from its page: the date screen offers its dealer's free hours, and the visit takes the hour picked there. */
    @Test
    fun plannedVisitIsMovedFromItsPage() {
        // dcId 2 is the dealer named "Дилерский центр Юг" in the confirmation and stored entry
        // below.
        val id = ServiceKit.book(backend, dcId = 2)
        JobKit.call(backend, "POST", "service/confirm-service-entry", """{"clientEntryId":$id}""")
        val entry = backend.users.getValue(JobKit.PHONE).entries.get(id)!!
        // The slot start before the move, to compare against once the move is confirmed.
        val before = entry.get("slotStart").asLong
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val view = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        JobKit.waitFor("the transfer button") { view.findViewById<View>(R.id.buttonTransferApplication).isShown }
        JobKit.click(view.findViewById(R.id.buttonTransferApplication))
        val date = JobKit.waitTop<ServiceRequestDateFragment>(activity).requireView()
        // Selects the first day that has free hours, so the hours list below is not empty.
        JobKit.firstDayWithSlots(date.findViewById(R.id.days), date.findViewById(R.id.time))
        JobKit.waitFor("a master's row") { date.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0) != null }
        // The hours list has a row per master with its own inner list of hours; this clicks the
        // first hour inside the first master's row.
        JobKit.clickItem(date.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.time), 0)
        JobKit.click(date.findViewById(R.id.rolfApplyButton))
        val confirm = JobKit.waitTop<ServiceRequestConfirmFragment>(activity).requireView()
        // Lays out the confirm screen so its texts can be found before they are asserted.
        JobKit.layout(confirm)
        JobKit.assertShows(confirm, "Дилерский центр Юг")
        JobKit.click(confirm.findViewById(R.id.confirm))
        // The test holds the same JsonObject it read before, so this wait passes only if the stub
        // updates that object in place when the visit moves.
        JobKit.waitFor("the visit moved") { entry.get("slotStart").asLong != before }
        assertEquals("Дилерский центр Юг", entry.get("dealerCenterName").asString)
    }

    /** A visit moved to an hour gone meanwhile (the dealer closed its hours): the error dialog says so; the phone then turns with it up, and the app comes back. */
    @Test
    fun visitMovedToAnHourGoneAndThePhoneMayTurn() {
        val id = ServiceKit.book(backend, dcId = 2)
        JobKit.call(backend, "POST", "service/confirm-service-entry", """{"clientEntryId":$id}""")
        // Launched through LaunchApp so the ActivityController is kept for recreate() at the end.
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        // Tokens are stored only after reaching home, so the entry is opened as a signed-in user.
        JobKit.storeTokens(activity, backend)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val view = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        JobKit.waitFor("the transfer button") { view.findViewById<View>(R.id.buttonTransferApplication).isShown }
        JobKit.click(view.findViewById(R.id.buttonTransferApplication))
        val date = JobKit.waitTop<ServiceRequestDateFragment>(activity).requireView()
        JobKit.firstDayWithSlots(date.findViewById(R.id.days), date.findViewById(R.id.time))
        // Extra idle so the days and hours are loaded before a row is looked up.
        JobKit.idle(2.0)
        JobKit.waitFor("a master's row") { date.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0) != null }
        JobKit.clickItem(date.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.time), 0)
        JobKit.click(date.findViewById(R.id.rolfApplyButton))
        val confirm = JobKit.waitTop<ServiceRequestConfirmFragment>(activity).requireView()
        val dealers = backend.data.get("dealers")!!.asJsonArray
        // The dealer's service hours now end at 00:00, after the hour was already picked, so
        // confirming asks for an hour the stub no longer has free.
        dealers.map { it.asJsonObject }.single { it.str("displayName") == "Дилерский центр Юг" }.addProperty("serviceWorkingHoursTo", "00:00")
        // The changed array is put back into the stub's data so the changed hours are what the
        // stub serves from now on.
        backend.data.put("dealers", dealers)
        JobKit.layout(confirm)
        JobKit.click(confirm.findViewById(R.id.confirm))
        JobKit.waitFor("the error dialog") { JobKit.find<ServiceErrorDialog>(activity)?.dialog?.isShowing == true }
        JobKit.waitText(activity, "Это время уже занято")
        // Recreating the activity with the error dialog still up stands for a screen rotation.
        controller.recreate()
        // controller.get() is read again because recreate() makes a new activity instance.
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The entry's actions follow its status: only a planned visit may be cancelled or put in the calendar, and one that is only a car wash is not moved. */
    @Test
    fun entryActionsFollowTheStatus() {
        val onConfirmation = ServiceKit.book(backend, dcId = 1)
        // Status 21 is written straight into the stub, since only a status other than the planned
        // one is wanted here.
        val done = ServiceKit.book(backend, dcId = 2).also { backend.users.getValue(JobKit.PHONE).entries.get(it)!!.addProperty("statusId", 21) }
        // serviceTypeId 14 is the car wash of the test's comment; only this entry is confirmed, so
        // it alone is planned.
        val wash = ServiceKit.book(backend, dcId = 4, serviceTypeId = 14)
        JobKit.call(backend, "POST", "service/confirm-service-entry", """{"clientEntryId":$wash}""")
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        // Each list gives the expected visibility of cancel, transfer and calendar, in the order
        // of the ids below; the wash, for example, expects cancel and calendar shown and transfer
        // hidden.
        for ((id, shown) in listOf(onConfirmation to listOf(false, false, false), done to listOf(false, false, false), wash to listOf(true, false, true))) {
            JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
            val view = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
            JobKit.waitFor("entry $id") { view.findViewById<TextView>(R.id.textViewDescriptionOfApplicationNumber).text.isNotEmpty() }
            // Waiting for exactly one order row keeps the previous entry's rows from being
            // counted.
            JobKit.waitFor("entry $id with its own work order only") { JobKit.count(view.findViewById(R.id.ordersNew)) == 1 }
            val actual = listOf(R.id.buttonCancel, R.id.buttonTransferApplication, R.id.imageViewCalendar).map { view.findViewById<View>(it).visibility == View.VISIBLE }
            assertEquals("entry $id", shown, actual)
            // Goes back before the next entry, so the next waitTop finds the newly pushed screen.
            JobKit.back(activity)
        }
    }
}
