/*
 * Drives an e-OSAGO prolongation end to end against a BackendStub. The stub user first gets a
 * policy and the car's document. Next, the prolongation screen opens with notification data that
 * names that policy. The owner is then changed through the new-policy dialog and the owner form,
 * and Calculate must reach the offers screen. The stub is seeded before JobKit.start, so the app
 * finds the policy and the document when it first loads the user's data.
 */
package ru.cylatra.rolf.roadside

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.NewPolicyDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner.ProlongationEditOwnerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment

/** The prolongation's owner edited and saved, Calculate calculates the new policy and shows its offers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OsagoProlongPushJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun calculateAfterTheOwnerIsEdited() {
        // The series and number here are the same values that the notification data below names as
        // the policy to prolong.
        backend.users[JobKit.PHONE]!!.policies.add(JsonObject().apply {
            addProperty("id", 1); addProperty("insuranceTypeId", 2); addProperty("policySeria", "XXX"); addProperty("policyNum", "0000000001")
        })
        // the car's STS, which the prolongation names as the vehicle's document
        backend.users[JobKit.PHONE]!!.documents.add(JsonObject().apply {
            // The document is tied to the user's first car in the stub; first() throws if the stub
            // user has no cars.
            addProperty("documentTypeId", 6); addProperty("carId", backend.users[JobKit.PHONE]!!.cars.list().first().get("carId").asInt)
            addProperty("documentSeries", "7700"); addProperty("documentNumber", "123456"); addProperty("documentIssuedDate", "01.03.2020")
        })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        // A Type 22 payload holding the policy's series, number and expiry is parsed with Gson
        // into NotificationData, as a push would carry it. The screen is then opened straight from
        // Screens.osagoProlongation.
        val data = Gson().fromJson("""{"Type":22,"InsurancePolicySeries":"XXX","InsurancePolicyNumber":"0000000001","ExpirationDate":"2027-01-15T00:00:00"}""", NotificationData::class.java)
        JobKit.open(activity, Screens.osagoProlongation(data))
        val page = JobKit.waitTop<OsagoProlongationFragment>(activity).requireView()
        // The document line matches the series 7700 and number 123456 seeded above.
        JobKit.assertShows(page, "Петров Иван", "серия: 7700 номер: 123456")
        JobKit.click(page.findViewById(R.id.owner_block))
        // Tapping the owner block raises NewPolicyDialog, and its positive button leads to the
        // owner edit form.
        JobKit.click((JobKit.find<NewPolicyDialog>(activity)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val form = JobKit.waitTop<ProlongationEditOwnerFragment>(activity).requireView()
        form.findViewById<EditText>(R.id.serial_number_passport).setText("4510123456")
        form.findViewById<EditText>(R.id.date_issue).setText("01.02.2015")
        form.findViewById<EditText>(R.id.surname).setText("Сидоров")
        form.findViewById<EditText>(R.id.name).setText("Пётр")
        form.findViewById<EditText>(R.id.patronymic).setText("Ильич")
        form.findViewById<EditText>(R.id.date_birth).setText("03.04.1985")
        val address = form.findViewById<AutoCompleteTextView>(R.id.address)
        address.setText("Варшавское")
        // Address suggestions arrive asynchronously. Waiting until the adapter holds at least one
        // item makes getItem(0) below valid.
        JobKit.waitFor("address suggestions") { (address.adapter?.count ?: 0) > 0 }
        val pick = address.adapter.getItem(0).toString()
        // a pick puts the suggestion's text in the field; the text edited after it is no longer the picked address
        address.setText(pick); address.onItemClickListener.onItemClick(null, null, 0, 0)
        address.setText("$pick, 2")
        JobKit.click(form.findViewById(R.id.next))
        // Because the text changed after the pick, Next must keep the form open and put the
        // enter_correct_address error on the address field's layout.
        assertEquals(activity.getString(R.string.enter_correct_address), form.findViewById<TextInputLayout>(R.id.address_label).error)
        // Restoring exactly the picked text makes the address valid again, so this Next leaves the
        // form.
        address.setText(pick)
        JobKit.click(form.findViewById(R.id.next))

        // Saving returns to the prolongation page, which must now show the edited owner's name.
        val again = JobKit.waitTop<OsagoProlongationFragment>(activity).requireView()
        JobKit.assertShows(again, "Сидоров Пётр")
        val calculate = again.findViewById<View>(R.id.calculate)
        assertTrue(calculate.isShown)
        JobKit.click(calculate)
        // Calculation gets a longer wait, 20.0 passed to waitTop. The offers screen must show an
        // offer from Страховая компания А.
        JobKit.assertShows(JobKit.waitTop<OsagoCalculatedFragment>(activity, 20.0).requireView(), "Страховая компания А")
    }
}
