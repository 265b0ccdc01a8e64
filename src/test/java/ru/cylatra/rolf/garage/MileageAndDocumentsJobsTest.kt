/*
 * Robolectric tests that drive the app through JobKit against a BackendStub and check two things:
 * what the screens show, and what the stub recorded. The mileage test edits the value from the car
 * card's dialog. It then checks the card and the single payload that was sent. The documents test
 * seeds two documents before launch. It deletes one through the row's popup menu (via
 * clickPopupItem) and the other through its own screen's confirmation dialog. Each deletion is
 * checked first in the stub's list, then in the UI.
 */
package ru.cylatra.rolf.garage

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.car_description.dialogs.UpdateMileageDialog
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentDeleteDialog
import ru.cylatra.rolf.profile.features.documents.list.DocumentsFragment

/** Mileage saved from the car card, documents deleted (list menu, document screen). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MileageAndDocumentsJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own stub, which
     * stop() shuts down after the test.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * The getter looks the user up on every access, and getValue throws if the map has no PHONE
     * entry; the documents test reads it before JobKit.start.
     */
    private val user get() = backend.users.getValue(PHONE)

    @Test
    fun mileageSavedOnceAndShownOnTheCard() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.clickText(activity, "Sportage")
        val card = JobKit.waitTop<ProfileCarDescriptionFragment>(activity).requireView()
        val mileage = card.findViewById<View>(R.id.itemMileage)
        JobKit.click(mileage.findViewById(R.id.ivEdit))
        // find returns null when no such dialog is shown, and !! then fails the test.
        val dialog = JobKit.find<UpdateMileageDialog>(activity)!!.requireView()
        dialog.findViewById<EditText>(R.id.etMileage).setText("54321")
        JobKit.click(dialog.findViewById(R.id.btnSend))
        // Only the digits are compared, so "54321" matches however the card formats the number
        // (separators, units).
        JobKit.waitFor("the card shows the new mileage") { JobKit.texts(mileage).any { it.filter(Char::isDigit) == "54321" } }
        // Waiting a further two seconds gives any second request time to arrive, so the next
        // line's listOf(54321) fails on a duplicate send as well as on a wrong value.
        JobKit.idle(2.0)
        assertEquals(listOf(54321), user.sent["mileage"]!!.map { it.asJsonObject.get("mileage").asInt })
    }

    @Test
    fun documentsDeletedFromTheListMenuAndFromTheirScreen() {
        // The seeding happens before start, so the first list load already holds both; the numbers
        // become "7700031234" and "7700051234", each with an empty files array.
        for (type in listOf(3, 5)) user.documents.add(JsonObject().apply {
            addProperty("documentTypeId", type); addProperty("documentNumber", "77000${type}1234"); addProperty("documentIssuedDate", "2020-05-01T00:00:00")
            add("files", JsonArray())
        })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnDocuments))
        val list = JobKit.waitTop<DocumentsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rvDocuments)
        // Each call lays the list out again before collecting views, so rows bound since the last
        // call are counted; there is one "more" button per row.
        val rows = { JobKit.layout(list); JobKit.views(list).filter { it.id == R.id.but_more } }
        JobKit.waitFor("two documents listed") { rows().size == 2 }
        // the first from the row's menu: the row goes at once
        JobKit.click(rows().first())
        clickPopupItem(R.id.delete)
        JobKit.waitFor("deleted in the stand-in") { user.documents.list().size == 1 }
        JobKit.waitFor("the row gone") { rows().size == 1 }
        // the other from its own screen: the "deleted" message, then back to the list
        JobKit.clickItem(JobKit.views(list).first { it.id == R.id.rv_documents_list } as RecyclerView, 0)
        val form = JobKit.waitTop<DocumentAddFragment>(activity)
        JobKit.click(form.requireView().findViewById(R.id.buttonDeleteDocument))
        // The dialog is cast to AlertDialog only to reach its positive button.
        JobKit.click((JobKit.find<DocumentDeleteDialog>(activity)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        JobKit.waitText(activity, activity.getString(R.string.document_deleted))
        JobKit.clickText(activity, activity.getString(R.string.done))
        JobKit.waitTop<DocumentsFragment>(activity)
        assertEquals(0, user.documents.list().size)
    }
}
