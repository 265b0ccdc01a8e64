/*
 * Exercises the Profile tab's documents and fines screens against a BackendStub. The test decides
 * which documents find which fines by one rule: a number and a fine's uin match when floorMod of
 * the hash of their concatenation by 3 is 0. With that rule it picks numbers that match a chosen
 * fine, or deliberately match none. Documents are written straight into the user's backend record
 * before the screens are opened. The screens then read back the list, the saved form, the fines
 * list with its sums, the fine detail and the payment link. The second test recreates the activity
 * while the one-licence question is shown.
 */
package ru.cylatra.rolf.garage

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentDateDialog
import ru.cylatra.rolf.profile.features.documents.list.DocumentsFragment
import ru.cylatra.rolf.profile.features.documents.type.DocumentTypeFragment
import ru.cylatra.rolf.profile.features.fines.FineFragment
import ru.cylatra.rolf.profile.features.fines.FinePayFragment
import ru.cylatra.rolf.profile.features.fines.list.FinesFragment

/** Documents (list) and fines (list, detail, pay) from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentsFinesJobsTest {
    /**
     * A fresh backend for each test method, since JUnit makes a new instance per test.
     */
    private val backend = BackendStub()

    /**
     * Runs even after a failed assertion.
     */
    @After
    fun stop() = backend.stop()

    /** A driver licence number for which the stand-in finds at least one fine, and that fine. */
    private fun licenceWithFine(): Pair<String, JsonObject> {
        val fines = backend.data.list("fines")
        // Tries 101 candidate numbers in turn and returns the first one, with its fine, that
        // matches any fine under the shared rule.
        for (n in 1000000000L..1000000100L) {
            // floorMod keeps the remainder in 0..2 even for a negative hashCode. For example,
            // floorMod(-4, 3) = 2, while -4 % 3 = -1 and would never equal 0.
            fines.firstOrNull { Math.floorMod((n.toString() + it.get("uin").asString).hashCode(), 3) == 0 }?.let { return n.toString() to it }
        }
        // Reached only if none of the 101 numbers matches any fine in the backend data.
        throw AssertionError("no fine")
    }

    @Test
    fun documentsAndFines() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        val (number, fine) = licenceWithFine()
        // stored without files; the car's STS finds the same fine
        val sts = (2000000000L..2000000100L).first { Math.floorMod((it.toString() + fine.get("uin").asString).hashCode(), 3) == 0 }.toString()
        // Both entries have monitoring switched on. Only the type-6 entry gets a carId, copied
        // from the user's first car.
        for ((type, n) in listOf(3 to number, 6 to sts)) backend.users[JobKit.PHONE]!!.documents.add(JsonObject().apply {
            addProperty("documentTypeId", type); addProperty("documentNumber", n); addProperty("documentIssuedDate", "2020-05-01T00:00:00")
            addProperty("finesMonitoringEnabled", true); if (type == 6) add("carId", backend.users[JobKit.PHONE]!!.cars.list().first().get("carId"))
        })

        JobKit.tab(activity, 4)
        JobKit.click(activity.findViewById<View>(R.id.btnDocuments))
        val docs = JobKit.waitTop<DocumentsFragment>(activity)
        JobKit.assertShows(docs.requireView().findViewById(R.id.rvDocuments), activity.getString(R.string.profile_documents_driver))
        // one added here without a photo is listed with the others
        JobKit.click(docs.requireView().findViewById(R.id.add_document))
        JobKit.waitTop<DocumentTypeFragment>(activity)
        JobKit.clickText(activity, activity.getString(R.string.document_driver_international_plate))
        val form = JobKit.waitTop<DocumentAddFragment>(activity).requireView()
        // The form's three fields are set directly; the expiry date is read back later.
        for ((id, text) in listOf(R.id.serial_number to "12 AB 345678", R.id.issue_date to "01.03.2020", R.id.expire_date to "01.03.2030")) form.findViewById<EditText>(id).setText(text)
        JobKit.click(form.findViewById(R.id.butSave))
        // Saving shows a confirmation with the done text, and it must be dismissed before the list
        // is shown again.
        JobKit.waitText(activity, activity.getString(R.string.done))
        JobKit.clickText(activity, activity.getString(R.string.done))
        // The new document and the pre-stored licence must both appear, which shows the added one
        // did not replace the list.
        JobKit.assertShows(JobKit.waitTop<DocumentsFragment>(activity).requireView().findViewById(R.id.rvDocuments),
            activity.getString(R.string.document_driver_international_plate), activity.getString(R.string.profile_documents_driver))
        // opened again, it shows the expiry date it was saved with, and its date picker opens on that date's year, not today's
        JobKit.clickText(activity, activity.getString(R.string.document_driver_international_plate))
        val saved = JobKit.waitTop<DocumentAddFragment>(activity).requireView()
        // idle lets the saved values be bound into the form before the expiry field is read.
        JobKit.idle()
        assertEquals("01.03.2030", saved.findViewById<EditText>(R.id.expire_date).text.toString())
        JobKit.click(saved.findViewById(R.id.expire_date))
        JobKit.waitFor("the date picker") { JobKit.find<DocumentDateDialog>(activity)?.dialog?.isShowing == true }
        val picker = JobKit.find<DocumentDateDialog>(activity)!!.dialog as android.app.DatePickerDialog
        // 2030 is the year of the saved "01.03.2030", not the current year.
        assertEquals("the picker's year", 2030, picker.datePicker.year)
        // The negative button closes the picker without changing the date.
        JobKit.click(picker.getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        // Two back presses: from the form to the list, then from the list away from documents.
        activity.onBackPressed()
        JobKit.waitTop<DocumentsFragment>(activity)
        activity.onBackPressed()

        // a licence kept without monitoring (unset, as after "Нет") gives no fines
        val unwatched = backend.data.list("fines").first { f -> listOf(number, sts).none { Math.floorMod((it + f.get("uin").asString).hashCode(), 3) == 0 } }
        // This entry has no finesMonitoringEnabled, yet its number is chosen to match the
        // unwatched fine. That fine must therefore not be listed.
        backend.users[JobKit.PHONE]!!.documents.add(JsonObject().apply { addProperty("documentTypeId", 3)
            addProperty("documentNumber", (3000000000L..3000000100L).first { Math.floorMod((it.toString() + unwatched.get("uin").asString).hashCode(), 3) == 0 }.toString()) })
        JobKit.tab(activity, 4)
        JobKit.click(activity.findViewById<View>(R.id.btnFines))
        val fines = JobKit.waitTop<FinesFragment>(activity)
        val list = fines.requireView().findViewById<View>(R.id.fine_recycle)
        val title = fine.get("description").asString
        // The ISO resolutionDate is reformatted as dd.MM.yyyy after "от", as the row shows it.
        JobKit.assertShows(list, title, "от " + LocalDate.parse(fine.get("resolutionDate").asString).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        // Laying out the list binds its rows, so texts can read every title.
        JobKit.layout(list)
        // Both monitored documents match the same fine, yet it must appear in only one row.
        assertEquals("the fine both documents find, listed once", 1, JobKit.texts(list).count { it.contains(title) })
        assertTrue(JobKit.texts(list).none { it.contains(unwatched.get("description").asString) })
        // the discounted sum only until its date: the fine past it asks its full sum, the one still within it (due today+N) the discounted one
        val ahead = backend.data.list("fines").single { it.get("discountBeforeDate").asString.startsWith("today+") }
        // asDouble.toInt() truncates, so 500.0 gives "500 ₽" and 499.9 would give "499 ₽".
        fun sum(f: JsonObject, k: String) = "${f.get(k).asDouble.toInt()} ₽"
        // The expected pattern: the past-date fine shows its full amount but not its discount,
        // while the fine still within its date shows the discounted amount.
        assertEquals(listOf(true, false, true), listOf(sum(fine, "amount"), sum(fine, "discountAmount"), sum(ahead, "discountAmount")).map { it in JobKit.texts(list) })
        JobKit.clickText(activity, title)
        JobKit.waitTop<FineFragment>(activity)
        assertFalse("the page's own header, not the toolbar too", activity.findViewById<View>(R.id.appbar).isShown)
        activity.onBackPressed()

        val rows = JobKit.waitTop<FinesFragment>(activity).requireView().findViewById<RecyclerView>(R.id.fine_recycle)
        // back on the list the fines are asked again and each answer binds new rows: the pay button is pressed once the rows stay
        JobKit.waitFor("the fines to settle") { val row = rows.findViewHolderForAdapterPosition(0); JobKit.idle(); row != null && row === rows.findViewHolderForAdapterPosition(0) }
        JobKit.clickItem(rows, 0, R.id.pay)
        // The request leaves an entry under "paid-fines" in what the backend received for this
        // user.
        assertTrue("payment link asked", JobKit.until { backend.users[JobKit.PHONE]!!.sent["paid-fines"] != null })
        // the payment page opens in a custom tab, or in the app's FinePay screen where none is available
        val link = backend.baseUrl + "pay/fine/" + fine.get("uin").asString
        val opened = ArrayList<String?>()
        // generateSequence pulls started activities until it gets null. Each poll adds their data
        // strings to opened, so a link started on an earlier poll still counts.
        JobKit.until { opened += generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.map { it.dataString }; link in opened || JobKit.top(activity) is FinePayFragment }
        // The assertion message prints every data string collected, to show what was opened
        // instead.
        assertTrue(opened.toString(), link in opened || JobKit.top(activity) is FinePayFragment)
    }

    /** The phone turns with the one-licence question up (a licence is kept already): the app comes back. */
    @Test
    fun licenceLimitQuestionAndThePhoneMayTurn() {
        // A licence is stored before launch, so choosing a driver licence again brings up the
        // limit question.
        backend.users[JobKit.PHONE]!!.documents.add(JsonObject().apply {
            addProperty("documentTypeId", 3); addProperty("documentNumber", "1234567890"); addProperty("documentIssuedDate", "2020-05-01T00:00:00")
        })
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById<View>(R.id.btnDocuments))
        JobKit.click(JobKit.waitTop<DocumentsFragment>(activity).requireView().findViewById(R.id.add_document))
        JobKit.waitTop<DocumentTypeFragment>(activity)
        JobKit.clickText(activity, activity.getString(R.string.document_driver_plate))
        JobKit.waitText(activity, activity.getString(R.string.documents_driver_document_limit_title))
        controller.recreate()
        // The selected tab fragment being back after recreate shows the new activity restored its
        // screens.
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
